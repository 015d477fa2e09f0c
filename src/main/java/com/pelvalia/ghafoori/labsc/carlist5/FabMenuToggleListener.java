/*
 * Receives the open and close events of the floating action menu that BaseCarListFragment.setupFab
 * registers it on; onMenuToggle takes no action.
 */
package com.pelvalia.ghafoori.labsc.carlist5;

import com.github.clans.fab.FloatingActionMenu;

class FabMenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {

	final BaseCarListFragment fragment;

	FabMenuToggleListener(BaseCarListFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void onMenuToggle(boolean b) {
	}
}
