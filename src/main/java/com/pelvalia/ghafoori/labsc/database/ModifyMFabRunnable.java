/*
 * Shows the ModifyM floating action button with animation, then sets its slide-from-bottom show
 * and slide-to-bottom hide animations, loaded through the activity as a Context.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

class ModifyMFabRunnable implements Runnable {
    final ModifyM activity;
    final FloatingActionButton fab;

    ModifyMFabRunnable(final ModifyM activity, final FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    @Override
    public void run() {
        // This reveal runs before the setters, so it uses the button's earlier show animation; the
        // slide animations apply only to later show and hide calls.
        fab.show(true);
        fab.setShowAnimation(AnimationUtils.loadAnimation(activity, R.anim.show_from_bottom));
        fab.setHideAnimation(AnimationUtils.loadAnimation(activity, R.anim.hide_to_bottom));
    }
}
