package com.pelvalia.ghafoori.labsc.notebook;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

/**
 * Simple runnable to show floating action button with animation
 */
class BloodBiochemistryShowFabRunnable implements Runnable {
    final Blo activity;
    final FloatingActionButton fab;

    BloodBiochemistryShowFabRunnable(Blo activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    /**
     * Calls fab.show(true) first and only then assigns the show and hide animations, so those animations
     * apply to later calls, not this one. The Blo activity is used to load them.
     */
    @Override
    public void run() {
        fab.show(true);
        Animation show_fab = AnimationUtils.loadAnimation(activity, R.anim.show_from_bottom);
        fab.setShowAnimation(show_fab);
        final Animation hide_fab = AnimationUtils.loadAnimation(activity, R.anim.hide_to_bottom);
        fab.setHideAnimation(hide_fab);
    }
}
