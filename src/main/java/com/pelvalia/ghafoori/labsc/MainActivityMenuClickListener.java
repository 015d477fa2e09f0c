/*
 * Maps navigation drawer identifiers to actions on MainActivity. Identifiers 2 to 5 start About,
 * Email, Guide or Developer without finishing the host, 6 ends the process, and any other
 * identifier does nothing.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener;

/**
 * Navigation drawer listener for MainActivity. Only value 1 stays inside the host, by moving viewPager to the
 * first tab.
 */
class MainActivityMenuClickListener implements OnDrawerItemClickListener {
  MainActivityMenuClickListener(MainActivity callHost) {
    host = callHost;
  }

  final MainActivity host;

  @Override
  public boolean onItemClick(View view, int position, IDrawerItem clickedItem) {
    if (clickedItem != null) {
      // Only the branches for 2 to 5 fill this, so the start at the end runs just for them.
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
        // This never returns, so the steps after it are not reached.
        System.exit(0);
      }

      if (intent != null) {
        host.startActivity(intent);
      }
    }
    // Returns false, so the click is not marked as consumed.
    return false;
  }
}
