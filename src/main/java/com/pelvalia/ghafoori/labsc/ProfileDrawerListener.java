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
    public boolean a(View view, IProfile iDrawerItem, boolean currentSelectedPosition1) {
        if (iDrawerItem instanceof IDrawerItem) {
            if (((IDrawerItem) iDrawerItem).a() == 1) {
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

            }else if(((IDrawerItem) iDrawerItem).a() == 3) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            ProfileThree.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(((IDrawerItem) iDrawerItem).a() == 2) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            ProfileTwo.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(((IDrawerItem) iDrawerItem).a() == 4) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            HemProfile.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            } else if(((IDrawerItem) iDrawerItem).a() == 6) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            ImunProf.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }else if(((IDrawerItem) iDrawerItem).a() == 7) {
                if (profile.drawer.d() != null) {
                    Intent intent = new Intent(profile,
                            BactoriProf.class);
                    profile.startActivity(intent);
                    profile.finish();
                }
            }
            else if(((IDrawerItem) iDrawerItem).a() == 8) {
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
