package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.b_2;
import com.mikepenz.materialdrawer.e.a.c_2;
import com.mikepenz.materialdrawer.e.a.d;

class FreeDrawerListener implements b_2 {
    final FreeMainActivity activity;

    FreeDrawerListener(FreeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(View view, d iDrawerItem, boolean currentSelectedPosition) {

        if (iDrawerItem instanceof c_2) {
            if (((c_2) iDrawerItem).a() == 2) {
                if (activity.drawer.d() != null) {
                    Intent intent = new Intent(activity,
                            ProfileTwo.class);
                    activity.startActivity(intent);
                    activity.finish();
                }

            } else if (((c_2) iDrawerItem).a() == 3) {
                if (activity.drawer.d() != null) {
                    Intent intent = new Intent(activity,
                            ProfileThree.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((c_2) iDrawerItem).a() == 4) {
                if (activity.drawer.d() != null) {
                    Intent intent = new Intent(activity,
                            HemProfile.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((c_2) iDrawerItem).a() == 5) {
                if (activity.drawer.d() != null) {
                    Intent intent = new Intent(activity,
                            FluidProfile.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((c_2) iDrawerItem).a() == 6) {
                if (activity.drawer.d() != null) {
                    Intent intent = new Intent(activity,
                            ImunProf.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((c_2) iDrawerItem).a() == 7) {
                if (activity.drawer.d() != null) {
                    Intent intent = new Intent(activity,
                            BactoriProf.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else if (((c_2) iDrawerItem).a() == 8) {
                if (activity.drawer.d() != null) {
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
