package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mikepenz.materialdrawer.b_2;
import com.mikepenz.materialdrawer.e.a.c_2;
import com.mikepenz.materialdrawer.e.a.d;

class ProfileDrawerListener implements b_2 {
    final FluidProfile profile;

    ProfileDrawerListener(FluidProfile profile) {
        this.profile = profile;
     }

    @Override
    public boolean a(View view, d iDrawerItem, boolean currentSelectedPosition1) {
        if (iDrawerItem instanceof c_2) {
            if (((c_2) iDrawerItem).a() == 1) {
                if (profile.drawer.d() != null) {
                    SharedPreferences s = profile.getSharedPreferences("Prefs", 0);
                    String code = AppUtils.getDeviceCode(profile.getBaseContext());
                    if (AppUtils.decode(15, s.getString("premium", "")).equals(code)) {
                        Intent intent = new Intent(profile,
                                MainActivity.class);
                        profile.startActivity(intent);
                        profile.finish();

                    } else {
                        Intent intent = new Intent(profile,
                                FreeMainActivity.class);
                        profile.startActivity(intent);
                        profile.finish();

                    }
                }

            }else if(((c_2) iDrawerItem).a() == 3) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            ProfileThree.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(((c_2) iDrawerItem).a() == 2) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            ProfileTwo.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(((c_2) iDrawerItem).a() == 4) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            HemProfile.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            } else if(((c_2) iDrawerItem).a() == 6) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            ImunProf.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(((c_2) iDrawerItem).a() == 7) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            BactoriProf.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }
            else if(((c_2) iDrawerItem).a() == 8) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            ProfileAngal.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }
        }

        return false;
    }
}
