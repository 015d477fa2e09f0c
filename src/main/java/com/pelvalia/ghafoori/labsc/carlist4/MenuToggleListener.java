/*
 * Receives the floating action menu's open and close events, registered in
 * CarListFragment.setupFab, and takes no action on them.
 */
package com.pelvalia.ghafoori.labsc.carlist4;

import com.github.clans.fab.FloatingActionMenu;

class MenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {
    final CarListFragment clf;

    MenuToggleListener(CarListFragment carListFragment) {
        clf = carListFragment;
    }

    @Override
    public void onMenuToggle(boolean b) {

    }
}
