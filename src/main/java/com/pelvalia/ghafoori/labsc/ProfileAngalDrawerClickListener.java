/*
 * Replaces the ProfileAngal screen with another one when a profile in its account header is
 * picked, keyed by the profile's identifier. Identifiers 1 to 7 are handled, and 8 has no branch.
 * For identifier 1, a stored value is first checked against the device's Android ID to choose
 * between MainActivity and FreeMainActivity.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

class ProfileAngalDrawerClickListener implements OnAccountHeaderListener {
  ProfileAngalDrawerClickListener(ProfileAngal callHost) {
    host = callHost;
  }

  /**
   * The owning activity. Its accountHeader is read on each handled pick, and it starts the next
   * screen and then finishes itself.
   */
  final ProfileAngal host;

  @Override
  public boolean onProfileChanged(View view, IProfile selected, boolean current) {
    // A pick that is not an IDrawerItem skips every branch and only reaches the return.
    if (selected instanceof IDrawerItem) {

      if (selected.getIdentifier() == 1) {
        // Every branch is skipped while host.accountHeader.getProfiles() returns null.
        if (host.accountHeader.getProfiles() != null) {
          // Reads "premium" from the private Prefs file, decodes it with AppUtils.decodeText(15,
          // ...) and compares it with AppUtils.getAndroidId. A missing key passes the empty
          // default on.
          SharedPreferences pref = host.getSharedPreferences("Prefs", 0);
          String Id = AppUtils.getAndroidId(host.getBaseContext());
          String decodePrem = AppUtils.decodeText(15, pref.getString("premium", ""));

          // Only an exact match opens MainActivity. A mismatch or a null Id opens
          // FreeMainActivity.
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
          // For example, identifier 5 opens FluidProfile and finishes ProfileAngal.
          Intent i = new Intent(host, FluidProfile.class);
          host.startActivity(i);
          host.finish();
        }
      }
    }

    return false;
  }
}
