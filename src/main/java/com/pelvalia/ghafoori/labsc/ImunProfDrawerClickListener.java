/*
 * Replaces the ImunProf screen with another activity when a profile in its account header is
 * picked, choosing the target by the profile's identifier. Identifier 1 adds a check of a stored
 * value that chooses between MainActivity and FreeMainActivity. All state comes from the host
 * activity passed in. Its accountHeader must be set before any pick arrives, because each handled
 * branch reads it.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

/**
 * Drawer listener for ImunProf. Each handled identifier starts one screen and then finishes the
 * host, so the host does not stay on the back stack.
 */
class ImunProfDrawerClickListener implements OnAccountHeaderListener {
  ImunProfDrawerClickListener(ImunProf callHost) {
    host = callHost;
  }

  /**
   * The owning activity. It is read for accountHeader and preferences, and it is used to start the
   * next screen and then finish itself.
   */
  final ImunProf host;

  @Override
  public boolean onProfileChanged(View view, IProfile selected, boolean current) {
    // Items that are not IDrawerItem are ignored, and so are values with no branch, such as 6.
    if (selected instanceof IDrawerItem) {

      if (selected.getIdentifier() == 1) {
        // Every branch does nothing while host.accountHeader.getProfiles() returns null.
        if (host.accountHeader.getProfiles() != null) {
          // For identifier 1, the "premium" entry is read from the private Prefs file (mode 0),
          // decoded with AppUtils.decodeText(15, ...), and compared with the device's Android ID.
          // A missing key passes the empty default on to decodeText.
          SharedPreferences pref = host.getSharedPreferences("Prefs", 0);
          String Id = AppUtils.getAndroidId(host.getBaseContext());
          String decodePrem = AppUtils.decodeText(15, pref.getString("premium", ""));

          // Equal strings open MainActivity, and anything else opens FreeMainActivity. A null Id
          // never equals, so it also leads to FreeMainActivity.
          if (decodePrem.equals(Id)) {
            Intent i = new Intent(host, MainActivity.class);
            host.startActivity(i);
            host.finish();
          } else {
            Intent i = new Intent(host, FreeMainActivity.class);
            host.startActivity(i);
            host.finish();
          }
        }
      } else if (selected.getIdentifier() == 3) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, ProfileThree.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 2) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, ProfileTwo.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 4) {
        if (host.accountHeader.getProfiles() != null) {
          // For example, identifier 4 opens HemProfile and finishes ImunProf.
          Intent i = new Intent(host, HemProfile.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 5) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, FluidProfile.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 7) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, BactoriProf.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 8) {

        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, ProfileAngal.class);
          host.startActivity(i);
          host.finish();
        }
      }
    }

    // Every path returns false, which reports the event to the drawer library as not consumed.
    return false;
  }
}
