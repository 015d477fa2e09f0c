package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.b_2;
import com.mikepenz.materialdrawer.e.a.c_2;
import com.mikepenz.materialdrawer.e.a.d;

/**
 * Drawer listener for MainActivity. Each handled value starts one screen and finishes the host.
 * Value 1 has no branch, so it does nothing here.
 */
class MainActivityDrawerClickListener implements b_2 {
  MainActivityDrawerClickListener(MainActivity callHost) {
    host = callHost;
  }

  final MainActivity host;

  @Override
  public boolean a(View view, d iDrawerItem, boolean detach) {
    if (iDrawerItem instanceof c_2) {

      if (((c_2) iDrawerItem).a() == 2) {
        // Every branch is skipped while host.drawer.d() returns null.
        if (host.drawer.d() != null) {
          Intent i = new Intent(host, ProfileTwo.class);

          host.startActivity(i);
          host.finish();
        }
      } else if (((c_2) iDrawerItem).a() == 3) {
        if (host.drawer.d() != null) {
          Intent i = new Intent(host, ProfileThree.class);

          host.startActivity(i);
          host.finish();
        }
      } else if (((c_2) iDrawerItem).a() == 4) {
        if (host.drawer.d() != null) {
          Intent i = new Intent(host, HemProfile.class);

          host.startActivity(i);
          host.finish();
        }
      } else if (((c_2) iDrawerItem).a() == 5) {
        if (host.drawer.d() != null) {
          Intent i = new Intent(host, FluidProfile.class);

          host.startActivity(i);
          host.finish();
        }
      } else if (((c_2) iDrawerItem).a() == 6) {
        if (host.drawer.d() != null) {
          // This value-to-screen mapping matches the other drawer listeners, so changing one
          // number means changing it in all of them.
          Intent i = new Intent(host, ImunProf.class);

          host.startActivity(i);
          host.finish();
        }
      } else if (((c_2) iDrawerItem).a() == 7) {
        if (host.drawer.d() != null) {
          Intent i = new Intent(host, BactoriProf.class);

          host.startActivity(i);
          host.finish();
        }
      } else if (((c_2) iDrawerItem).a() == 8) {
        if (host.drawer.d() != null) {
          Intent i = new Intent(host, ProfileAngal.class);

          host.startActivity(i);
          host.finish();
        }
      }
    }

    return false;
  }
}
