/*
 * Routes ProfileThree navigation drawer clicks by identifier. Identifier 6 ends the process, and a
 * null item or an identifier outside 1 to 6 changes nothing.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener;

/**
 * Menu listener for ProfileThree. Value 1 pages viewPager to the first tab, and values 2 to
 * 5 open a screen without finishing the host.
 */
class ProfileThreeMenuClickListener implements OnDrawerItemClickListener {
  ProfileThreeMenuClickListener(ProfileThree callHost) {
    host = callHost;
  }

  final ProfileThree host;

  @Override
  public boolean onItemClick(View view, int position, IDrawerItem clickedItem) {
    if (clickedItem != null) {
      // This is filled only by the branches for 2 to 5, so just those reach startActivity below.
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
        // This does not return, so the code after it never runs for identifier 6.
        System.exit(0);
      }

      // Skipped for identifier 1 and for unknown identifiers, whose intent stays null.
      if (intent != null) {
        host.startActivity(intent);
      }
    }
    // Returns false, so the click is not consumed.
    return false;
  }
}
