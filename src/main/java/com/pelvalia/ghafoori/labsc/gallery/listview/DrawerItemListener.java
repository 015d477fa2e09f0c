package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.view.View;

/**
 * Here is the custom listener class for what the controller will do while each of
 * item of navigation drawer is clicked.
 */
class DrawerItemListener implements com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {
    final ListActivity activity;

    DrawerItemListener(ListActivity activity){
        this.activity = activity;
    }
    /**
     * Always returns false and ignores the view, position and item, so no drawer click does
     * anything here.
     */
    @Override
    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
        return false;
    }
}
