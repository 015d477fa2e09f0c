/*
 * Handles profile switches in FluidProfile's account header by opening the screen for the chosen
 * identifier and finishing the current profile. Identifier 1 leads back to a main screen, and
 * which one depends on whether a value stored in the Prefs preferences matches this device's
 * Android ID as returned by AppUtils. Identifiers 2, 3, 4, 6, 7 and 8 each open one profile
 * screen. Identifier 5 has no branch, so choosing it does nothing here, and every branch needs a
 * non-null profile list from the account header.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

class ProfileDrawerListener implements OnAccountHeaderListener {
    final FluidProfile profile;

    ProfileDrawerListener(FluidProfile profile) {
        this.profile = profile;
     }

    @Override
    public boolean onProfileChanged(View view, IProfile selected, boolean current) {
        if (selected instanceof IDrawerItem) {
            if (selected.getIdentifier() == 1) {
                if (profile.accountHeader.getProfiles() != null) {
                    // Mode 0 is Context.MODE_PRIVATE; when the premium key is absent, the empty
                    // default is passed on rather than null.
                    SharedPreferences s = profile.getSharedPreferences("Prefs", 0);
                    String code = AppUtils.getAndroidId(profile.getBaseContext());
                    // The stored value goes through AppUtils.decodeText before it is compared with
                    // the device's ID; a match opens MainActivity and any mismatch opens
                    // FreeMainActivity.
                    if (AppUtils.decodeText(15, s.getString("premium", "")).equals(code)) {
                        Intent intent = new Intent(profile,
                                MainActivity.class);
                        profile.startActivity(intent);
                        // Both outcomes finish the profile, so Back from the main screen does not
                        // return to it.
                        profile.finish();

                    } else {
                        Intent intent = new Intent(profile,
                                FreeMainActivity.class);
                        profile.startActivity(intent);
                        profile.finish();

                    }
                }

            }else if(selected.getIdentifier() == 3) {
                if (profile.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(profile,
                            ProfileThree.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(selected.getIdentifier() == 2) {
                if (profile.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(profile,
                            ProfileTwo.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(selected.getIdentifier() == 4) {
                if (profile.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(profile,
                            HemProfile.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            } else if(selected.getIdentifier() == 6) {
                if (profile.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(profile,
                            ImunProf.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(selected.getIdentifier() == 7) {
                if (profile.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(profile,
                            BactoriProf.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }
            else if(selected.getIdentifier() == 8) {
                if (profile.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(profile,
                            ProfileAngal.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }
        }

        // Always returns false, leaving the event unconsumed for the drawer library.
        return false;
    }
}
