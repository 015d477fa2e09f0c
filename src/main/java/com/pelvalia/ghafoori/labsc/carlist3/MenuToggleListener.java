/*
 * Receives open and close toggles of a car list fragment's floating menu and does nothing with
 * them.
 */
package com.pelvalia.ghafoori.labsc.carlist3;

import com.github.clans.fab.FloatingActionMenu;

class MenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {
    final CarListFragment fragment;

    MenuToggleListener(CarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuToggle(boolean b) {

    }
}
