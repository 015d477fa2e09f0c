/*
 * Runnable that shows the AddS screen's floating action button, then loads bottom-edge show and
 * hide animations using the host as context.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

/**
 * Sets the FAB's show and hide animations from and to the bottom.
 */
class AddSFabAnimator implements Runnable {
    final AddS host;
    final FloatingActionButton fab;

    AddSFabAnimator(AddS activity, FloatingActionButton mActionButton) {
        host = activity;
        fab = mActionButton;
    }

    @Override
    public void run() {
        // This runs before the setters, so this show plays the button's earlier show animation.
        // The new pair only affects later show and hide calls.
        fab.show(true);
        fab.setShowAnimation(AnimationUtils.loadAnimation(host, R.anim.show_from_bottom));
        fab.setHideAnimation(AnimationUtils.loadAnimation(host, R.anim.hide_to_bottom));
    }
}
