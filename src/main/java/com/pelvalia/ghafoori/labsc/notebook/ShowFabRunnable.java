/*
 * Shows the Mic screen's floating button, then gives it slide-from-bottom and slide-to-bottom
 * animations.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

class ShowFabRunnable implements Runnable {
    final Mic activity;
    final FloatingActionButton fab;

    ShowFabRunnable(Mic activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    @Override
    public void run() {
        fab.show(true);
        // These animations apply to later show and hide calls, such as the scroll-driven ones, and
        // not to the show just above.
        fab.setShowAnimation(AnimationUtils.loadAnimation(activity, R.anim.show_from_bottom));
        fab.setHideAnimation(AnimationUtils.loadAnimation(activity, R.anim.hide_to_bottom));
    }
}
