/*
 * Routes taps in the free main screen's navigation drawer by item identifier. Identifier 1 returns
 * the view pager to its first page, 2 through 6 open the About, Email, Guide, Buy and Developer
 * screens, and 7 ends the whole process.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener;

class FreeMainDrawerListener implements OnDrawerItemClickListener {

    final FreeMainActivity activity;

    FreeMainDrawerListener(FreeMainActivity freeMainActivity) {
        activity = freeMainActivity;
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        if (drawerItem != null) {
            Intent intent = null;
            if (drawerItem.getIdentifier() == 1) {
                activity.viewPager.setCurrentItem(0);
            } else if (drawerItem.getIdentifier() == 2) {
                intent = new Intent(activity, About.class);
            } else if (drawerItem.getIdentifier() == 3) {
                intent = new Intent(activity, Email.class);
            } else if (drawerItem.getIdentifier() == 4) {
                intent = new Intent(activity, Guide.class);
            } else if (drawerItem.getIdentifier() == 5) {
                intent = new Intent(activity, Buy.class);
            } else if (drawerItem.getIdentifier() == 6) {
                intent = new Intent(activity, Developer.class);
            } else if (drawerItem.getIdentifier() == 7) {
                System.exit(0);
            }
            // Only identifiers 2 to 6 set an intent. Identifiers 1 and 7, unknown identifiers and
            // a null item start nothing.
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
        // Always false, so the click is reported to the drawer as not consumed.
        return false;
    }
}
