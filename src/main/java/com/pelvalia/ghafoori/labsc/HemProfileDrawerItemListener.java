/*
 * Switches between profile screens when a profile is picked in HemProfile's account header. Each
 * known identifier maps to one activity, which is started before the current HemProfile is
 * finished, so HemProfile does not stay on the back stack. Identifier 1 is special. It compares a
 * decoded value stored under "premium" with the device's Android id, then opens MainActivity on a
 * match and FreeMainActivity otherwise.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

class HemProfileDrawerItemListener implements com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener {

    final HemProfile profile;

    HemProfileDrawerItemListener(HemProfile hemProfile) {
        profile = hemProfile;
    }

    @Override
    public boolean onProfileChanged(View view, IProfile selected, boolean current) {
        // Every branch also requires the header's profile list to be non-null. When it is null, or
        // the identifier is not 1, 2, 3, 5, 6, 7 or 8, nothing happens.
        if (selected instanceof IDrawerItem && selected.getIdentifier() == 1) {
            if (profile.accountHeader.getProfiles() != null) {
                SharedPreferences preferences = profile.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                String androidId = AppUtils.getAndroidId(profile.getBaseContext());
                // The stored preference, or an empty string when the key is absent, goes through
                // AppUtils.decodeText with 15 before the comparison.
                String us = AppUtils.decodeText(15, preferences.getString("premium", ""));
                // Only an exact string match with the Android id leads to MainActivity. Any other
                // value leads to FreeMainActivity.
                if (us.equals(androidId)) {

                    Intent intent = new Intent(profile, MainActivity.class);
                    profile.startActivity(intent);
                    profile.finish();
                } else {
                    Intent intent = new Intent(profile, FreeMainActivity.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }
        } else if (selected instanceof IDrawerItem &&
                selected.getIdentifier() == 3) {
            if (profile.accountHeader.getProfiles() != null) {
                Intent intent = new Intent(profile, ProfileThree.class);
                profile.startActivity(intent);
                profile.finish();
            }
        } else if (selected instanceof IDrawerItem &&
                selected.getIdentifier() == 2) {
            if (profile.accountHeader.getProfiles() != null) {
                Intent intent = new Intent(profile, ProfileTwo.class);
                profile.startActivity(intent);
                profile.finish();
            }
        } else if (selected instanceof IDrawerItem &&
                selected.getIdentifier() == 5) {
            if (profile.accountHeader.getProfiles() != null) {
                Intent intent = new Intent(profile, FluidProfile.class);
                profile.startActivity(intent);
                profile.finish();
            }
        } else if (selected instanceof IDrawerItem &&
                selected.getIdentifier() == 6) {
            if (profile.accountHeader.getProfiles() != null) {
                Intent intent = new Intent(profile, ImunProf.class);
                profile.startActivity(intent);
                profile.finish();
            }
        } else if (selected instanceof IDrawerItem &&
                selected.getIdentifier() == 7) {
            if (profile.accountHeader.getProfiles() != null) {
                Intent intent = new Intent(profile, BactoriProf.class);
                profile.startActivity(intent);
                profile.finish();
            }
        } else if (selected instanceof IDrawerItem &&
                selected.getIdentifier() == 8) {
            if (profile.accountHeader.getProfiles() != null) {
                Intent intent = new Intent(profile, ProfileAngal.class);
                profile.startActivity(intent);
                profile.finish();
            }
        }
        // Always false, so the header is told the change was not consumed.
        return false;
    }
}
