package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener;

class HemProfileDrawerListener implements OnDrawerItemClickListener {

    final HemProfile profile;

    HemProfileDrawerListener(HemProfile hemProfile) {
        profile = hemProfile;
    }

    @Override
    public boolean a(View view, int position, IDrawerItem drawerItem) {
        if (drawerItem != null) {
            Intent intent = null;
            if (drawerItem.a() == 1) {
                profile.viewPager.setCurrentItem(position);
            } else if (drawerItem.a() == 2) {
                intent = new Intent(profile, About.class);
            } else if (drawerItem.a() == 3) {
                intent = new Intent(profile, Email.class);
            } else if (drawerItem.a() == 4) {
                intent = new Intent(profile, Guide.class);
            } else if (drawerItem.a() == 5) {
                intent = new Intent(profile, Developer.class);
            } else if (drawerItem.a() == 6) {
                System.exit(0);
            }
            if (intent != null) {
                profile.startActivity(intent);
            }
        }
        return false;
    }
}
