package com.pelvalia.ghafoori.labsc.notebook;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

class SerologyShowFabRunnable implements Runnable {
    final Ser activity;
    final FloatingActionButton fab;

    SerologyShowFabRunnable(Ser activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    /**
     * Runs fab.show(true) before assigning animations, so the show and hide animations take effect on
     * later show/hide calls made by SerologyScrollListener.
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
