package com.pelvalia.ghafoori.labsc.notebook;

import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

/**
 * Holds the Hor activity only as the Context for loading the button's animation resources.
 */
class FabAnimationInitRunnableHor implements Runnable {

    final Hor context;
    final FloatingActionButton fab;

    FabAnimationInitRunnableHor(Hor context, FloatingActionButton fab) {
        this.context = context;
        this.fab = fab;
    }

    @Override
    public void run() {
        // Show the button, then set its show/hide animations
        fab.show(true);

        // These are set after fab.show(true) has run, so that first call does not pick them up.
        fab.setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.show_from_bottom));
        fab.setHideAnimation(AnimationUtils.loadAnimation(context, R.anim.hide_to_bottom));
    }

}
