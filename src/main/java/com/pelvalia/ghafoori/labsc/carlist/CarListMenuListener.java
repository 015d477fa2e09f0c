/*
 * Holds a reference to its fragment and does nothing when the floating menu opens or closes.
 */
package com.pelvalia.ghafoori.labsc.carlist;

import com.github.clans.fab.FloatingActionMenu;

class CarListMenuListener implements FloatingActionMenu.OnMenuToggleListener {
    final CarListFragment fragment;
    CarListMenuListener(CarListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onMenuToggle(boolean isOpened) {
    }
}
