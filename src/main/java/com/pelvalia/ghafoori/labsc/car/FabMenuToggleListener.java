/*
 * Receives open and close events of CarListFragment's floating action menu; the callback does
 * nothing with them.
 */
package com.pelvalia.ghafoori.labsc.car;

import com.github.clans.fab.FloatingActionMenu;

class FabMenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {
final CarListFragment fragment;

FabMenuToggleListener(CarListFragment fragment) {
    this.fragment = fragment;
}

    @Override
    public void onMenuToggle(boolean open) {

    }
}
