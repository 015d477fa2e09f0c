/*
 * Routes clicks on FluidProfile's navigation drawer items by identifier. Identifier 1 shows the
 * first ViewPager page in place, 2 to 5 open About, Email, Guide and Developer on top of the
 * profile without finishing it, and 6 ends the process.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener;

class MainDrawerListener implements OnDrawerItemClickListener {
    final FluidProfile profile;

    MainDrawerListener(FluidProfile profile) {
        this.profile = profile;
     }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        if (drawerItem != null) {
            // Stays null for identifier 1 and for unknown identifiers, so the check below starts
            // nothing for them.
            Intent intent = null;
            if (drawerItem.getIdentifier() == 1) {

                profile.viewPager.setCurrentItem(0);
            } else if (drawerItem.getIdentifier() == 2) {
                intent = new Intent(profile, About.class);
            } else if (drawerItem.getIdentifier() == 3) {
                intent = new Intent(profile, Email.class);
            } else if (drawerItem.getIdentifier() == 4) {
                intent = new Intent(profile, Guide.class);
            } else if (drawerItem.getIdentifier() == 5) {
                intent = new Intent(profile, Developer.class);
            } else if (drawerItem.getIdentifier() == 6) {
                // System.exit terminates the process at once, so nothing after this line runs.
                System.exit(0);
            }
            if (intent != null) {
                profile.startActivity(intent);
            }
        }

        return false;
    }
}
