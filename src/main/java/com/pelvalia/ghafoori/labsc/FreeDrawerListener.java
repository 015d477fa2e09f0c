/*
 * Handles profile switches in FreeMainActivity's account header by opening the activity tied to
 * the chosen profile's identifier and then finishing the current one. Identifiers 2 through 8 each
 * map to one screen. Any other identifier, or a profile that is not also a drawer item, is
 * ignored. Every branch first requires the activity's account header to report a non-null profile
 * list.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

class FreeDrawerListener implements OnAccountHeaderListener {
    final FreeMainActivity activity;

    FreeDrawerListener(FreeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onProfileChanged(View view, IProfile selected, boolean current) {

        // Only profiles that are also drawer items reach the identifier checks below; anything
        // else falls straight through to the return.
        if (selected instanceof IDrawerItem) {
            if (selected.getIdentifier() == 2) {
                // The same guard is repeated in every branch: with no profile list, nothing starts
                // and the current screen stays open.
                if (activity.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            ProfileTwo.class);
                    activity.startActivity(intent);
                    // Finishing right after starting makes the next screen replace this one, so
                    // Back does not return here.
                    activity.finish();
                }

            } else if (selected.getIdentifier() == 3) {
                if (activity.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            ProfileThree.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (selected.getIdentifier() == 4) {
                if (activity.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            HemProfile.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (selected.getIdentifier() == 5) {
                if (activity.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            FluidProfile.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (selected.getIdentifier() == 6) {
                if (activity.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            ImunProf.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (selected.getIdentifier() == 7) {
                if (activity.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            BactoriProf.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (selected.getIdentifier() == 8) {
                if (activity.accountHeader.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            ProfileAngal.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
        // Returns false on every path, so the event is never reported as consumed and the drawer
        // library keeps its default handling.
        return false;
    }
}
