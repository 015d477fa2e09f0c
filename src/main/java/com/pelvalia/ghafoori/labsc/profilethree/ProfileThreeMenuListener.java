package com.pelvalia.ghafoori.labsc.profilethree;

import com.github.clans.fab.FloatingActionMenu;

/**
 * Receives open and close toggles of the floating action menu and does nothing with them.
 */
class ProfileThreeMenuListener implements FloatingActionMenu.OnMenuToggleListener {
    final ProfileThreeFragment fragment;

    ProfileThreeMenuListener(ProfileThreeFragment f) {
        fragment = f;
    }

    @Override
    public void onMenuToggle(boolean opened) {

    }
}
