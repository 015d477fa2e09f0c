/*
 * Runnable that slides the ModifyU screen's floating action button into view and then gives it
 * slide-in and slide-out animations for its later show and hide calls.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

class ModifyUFabAnimator implements Runnable {
    final FloatingActionButton fab;
    final ModifyU activity;

    ModifyUFabAnimator(ModifyU activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    @Override
    public void run() {
        // Called before the setters below, so this reveal does not use the slide animations; they
        // apply only to show and hide calls made afterwards.
        fab.show(true);
        Animation animSlideIn = AnimationUtils.loadAnimation(activity, R.anim.show_from_bottom);
        Animation animSlideOut = AnimationUtils.loadAnimation(activity, R.anim.hide_to_bottom);
        fab.setShowAnimation(animSlideIn);
        fab.setHideAnimation(animSlideOut);
    }
}
