package com.pelvalia.ghafoori.labsc.profiletwo;

import com.github.clans.fab.FloatingActionMenu;

/**
 * Receives open and close toggles of the floating action menu and does nothing with them.
 */
class ProfileTwoMenuListener implements FloatingActionMenu.OnMenuToggleListener {
    final ProfileTwoFragment fragment;

    ProfileTwoMenuListener(ProfileTwoFragment f) {
        fragment = f;
    }

    @Override
    public void onMenuToggle(boolean opened) {

    }
}
