/*
 * Maps a tapped section in BactoriProf's header to a screen, starts it and finishes BactoriProf,
 * so the new section replaces it on the back stack. Identifier 1 reads "premium" from
 * BactoriProf's "Prefs" and compares its decoded form with the Android ID to pick MainActivity or
 * FreeMainActivity.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

/**
 * Section header listener for BactoriProf. Each section identifier starts its screen and finishes
 * BactoriProf; 7 is this section itself and does nothing.
 */
class DrawerItemClickListener implements OnAccountHeaderListener {
    final BactoriProf profile;

    DrawerItemClickListener(BactoriProf profile) {
        this.profile = profile;
    }

    @Override
    public boolean onProfileChanged(View view, IProfile selected, boolean current) {
        // Only drawer-item profiles are handled, and only once the header has a profile list;
        // anything else falls through to return false.
        if (selected instanceof IDrawerItem && profile.accountHeader.getProfiles() != null) {
            Class target = null;
            long id = selected.getIdentifier();
            if (id == 1) {
                // Laboratory tests: the premium screen only when the stored "premium" value
                // decodes to this device's Android ID.
                SharedPreferences preferences = profile.getSharedPreferences("Prefs", 0);
                String androidId = AppUtils.getAndroidId(profile.getBaseContext());
                // decodeText turns an empty or missing value into a text no Android ID equals, and
                // a null Android ID never equals a String. Both cases therefore open
                // FreeMainActivity; only a value Buy wrote with key 15 on this device decodes back
                // to the same ID.
                if (AppUtils.decodeText(15, preferences.getString("premium", "")).equals(androidId)) {
                    target = MainActivity.class;
                } else {
                    target = FreeMainActivity.class;
                }
            } else if (id == 2) {
                target = ProfileTwo.class;
            } else if (id == 3) {
                target = ProfileThree.class;
            } else if (id == 4) {
                target = HemProfile.class;
            } else if (id == 5) {
                target = FluidProfile.class;
            } else if (id == 6) {
                target = ImunProf.class;
            } else if (id == 8) {
                target = ProfileAngal.class;
            }
            // Identifier 7, or any unknown one, leaves target null, so nothing starts and
            // BactoriProf stays open.
            if (target != null) {
                profile.startActivity(new Intent(profile, target));
                profile.finish();
            }
        }
        // Returns false, reporting the event as not consumed, even after switching screens.
        return false;
    }
}
