/*
 * Handles clicks in the ImunProf navigation drawer by identifier. Identifier 1 moves viewPager to
 * tab 0, identifiers 2 to 5 start About, Email, Guide or Developer over the host, and 6 ends the
 * process.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener;

class ImunProfMenuClickListener implements OnDrawerItemClickListener {
  ImunProfMenuClickListener(ImunProf callHost) {
    host = callHost;
  }

  final ImunProf host;

  @Override
  public boolean onItemClick(View view, int position, IDrawerItem clickedItem) {
    if (clickedItem != null) {
      // This stays null for 1, for 6 and for unknown identifiers, so the guard below starts
      // nothing for them.
      Intent intent = null;

      if (clickedItem.getIdentifier() == 1) {
        host.viewPager.setCurrentItem(0);
      } else if (clickedItem.getIdentifier() == 2) {
        intent = new Intent(host, About.class);
      } else if (clickedItem.getIdentifier() == 3) {
        intent = new Intent(host, Email.class);
      } else if (clickedItem.getIdentifier() == 4) {
        intent = new Intent(host, Guide.class);
      } else if (clickedItem.getIdentifier() == 5) {
        intent = new Intent(host, Developer.class);
      } else if (clickedItem.getIdentifier() == 6) {
        // System.exit does not return, so nothing after it runs.
        System.exit(0);
      }

      if (intent != null) {
        host.startActivity(intent);
      }
    }
    return false;
  }
}
