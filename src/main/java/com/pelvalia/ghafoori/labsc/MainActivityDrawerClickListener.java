/*
 * Switches MainActivity to another profile screen when a profile in its account header is picked.
 * Identifiers 2 to 8 each map to one activity, and 6 opens ImunProf. The host's accountHeader is
 * read on each handled pick, so it must be set before picks arrive. No stored preferences are read
 * here.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderListener;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

/**
 * Section header listener for MainActivity. Each handled value starts one screen and finishes the host.
 * Value 1 has no branch, so it does nothing here.
 */
class MainActivityDrawerClickListener implements OnAccountHeaderListener {
  MainActivityDrawerClickListener(MainActivity callHost) {
    host = callHost;
  }

  /**
   * The owning activity. It supplies accountHeader, and it is the context for each Intent it
   * starts before it finishes.
   */
  final MainActivity host;

  @Override
  public boolean onProfileChanged(View view, IProfile selected, boolean current) {
    // A pick that is not an IDrawerItem instance falls through to the final return with no effect.
    if (selected instanceof IDrawerItem) {

      if (selected.getIdentifier() == 2) {
        // Every branch is skipped while host.accountHeader.getProfiles() returns null.
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, ProfileTwo.class);

          host.startActivity(i);
          host.finish();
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
      } else if (selected.getIdentifier() == 5) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, FluidProfile.class);

          host.startActivity(i);
          host.finish();
        }
      } else if (selected.getIdentifier() == 6) {
        if (host.accountHeader.getProfiles() != null) {
          // For example, identifier 6 builds an Intent for ImunProf, starts it and finishes
          // MainActivity.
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
      } else if (selected.getIdentifier() == 8) {
        if (host.accountHeader.getProfiles() != null) {
          Intent i = new Intent(host, ProfileAngal.class);

          host.startActivity(i);
          host.finish();
        }
      }
    }

    // Returns false on every path, so the pick is never reported as consumed.
    return false;
  }
}
