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
    public boolean a(View view, int position, IDrawerItem drawerItem) {
        if (drawerItem != null) {
            Intent intent = null;
            if (drawerItem.a() == 1) {
                activity.viewPager.setCurrentItem(position);
            } else if (drawerItem.a() == 2) {
                intent = new Intent(activity, About.class);
            } else if (drawerItem.a() == 3) {
                intent = new Intent(activity, Email.class);
            } else if (drawerItem.a() == 4) {
                intent = new Intent(activity, Guide.class);
            } else if (drawerItem.a() == 5) {
                intent = new Intent(activity, Buy.class);
            } else if (drawerItem.a() == 6) {
                intent = new Intent(activity, Developer.class);
            } else if (drawerItem.a() == 7) {
                System.exit(0);
            }
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
        return false;
    }
}
