/*
 * Replaces ProfileTwo with another screen when a profile in its account header is picked, using
 * the identifier to choose the target. Identifiers 1 and 3 to 8 are handled, while 2 has no branch
 * and does nothing. For 1, a decoded stored value is checked against the device's Android ID to
 * choose MainActivity or FreeMainActivity.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

class ProfileTwoDrawerClickListener implements OnAccountHeaderListener {
  ProfileTwoDrawerClickListener(ProfileTwo callHost) {
    host = callHost;
  }

  /**
   * The owning activity. It provides accountHeader and preferences, starts each chosen screen, and
   * is finished right after.
   */
  final ProfileTwo host;

  @Override
  public boolean onProfileChanged(View view, IProfile selected, boolean current) {
    // A pick that is not an IDrawerItem matches no branch and goes straight to the return.
    if (selected instanceof IDrawerItem) {

      if (selected.getIdentifier() == 1) {
        // Every branch is skipped while host.accountHeader.getProfiles() returns null.
        if (host.accountHeader.getProfiles() != null) {
          // Loads "premium" from the private Prefs file, decodes it with AppUtils.decodeText(15,
          // ...) and compares it with the Android ID. A missing key gives the empty default.
          SharedPreferences pref = host.getSharedPreferences("Prefs", 0);
          String Id = AppUtils.getAndroidId(host.getBaseContext());
          String decodePrem = AppUtils.decodeText(15, pref.getString("premium", ""));

          // An exact match opens MainActivity. A mismatch, or a null Id, opens FreeMainActivity.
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
      } else if (selected.getIdentifier() == 4) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, HemProfile.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 6) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, ImunProf.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 7) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, BactoriProf.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 5) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, FluidProfile.class);
          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 8) {

        if (host.accountHeader.getProfiles() != null) {
          // For example, identifier 8 opens ProfileAngal and finishes ProfileTwo.
          Intent i = new Intent(host, ProfileAngal.class);
          host.startActivity(i);
          host.finish();
        }
      }
    }

    return false;
  }
}
