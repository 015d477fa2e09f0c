/*
 * Receives open and close events from a CarListFragment's floating menu; a toggle triggers no
 * action.
 */
package com.pelvalia.ghafoori.labsc.carlist2;

import com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener;

class FabMenuToggleListener implements OnMenuToggleListener {
    final CarListFragment fragment;

    FabMenuToggleListener(CarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuToggle(boolean opened) {
    }
}
