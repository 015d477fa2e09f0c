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
    public boolean onProfileChanged(View view, IProfile iDrawerItem, boolean currentSelectedPosition) {

        if (iDrawerItem instanceof IDrawerItem) {
            if (((IDrawerItem) iDrawerItem).getIdentifier() == 2) {
                if (activity.drawer.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            ProfileTwo.class);
                    activity.startActivity(intent);
                    activity.finish();
                }

            } else if (((IDrawerItem) iDrawerItem).getIdentifier() == 3) {
                if (activity.drawer.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            ProfileThree.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((IDrawerItem) iDrawerItem).getIdentifier() == 4) {
                if (activity.drawer.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            HemProfile.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((IDrawerItem) iDrawerItem).getIdentifier() == 5) {
                if (activity.drawer.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            FluidProfile.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((IDrawerItem) iDrawerItem).getIdentifier() == 6) {
                if (activity.drawer.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            ImunProf.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((IDrawerItem) iDrawerItem).getIdentifier() == 7) {
                if (activity.drawer.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            BactoriProf.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((IDrawerItem) iDrawerItem).getIdentifier() == 8) {
                if (activity.drawer.getProfiles() != null) {
                    Intent intent = new Intent(activity,
                            ProfileAngal.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
        return false;
    }
}
