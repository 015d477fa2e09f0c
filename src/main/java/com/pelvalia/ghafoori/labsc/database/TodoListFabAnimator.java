package com.pelvalia.ghafoori.labsc.database;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.github.clans.fab.FloatingActionButton;
import com.pelvalia.ghafoori.labsc.R;

class TodoListFabAnimator implements Runnable {
    final FloatingActionButton fab;
    final TodoListActivity activity;

    TodoListFabAnimator(TodoListActivity activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    @Override
    public void run() {
        fab.show(true);
        Animation animSlideIn = AnimationUtils.loadAnimation(activity, R.anim.show_from_bottom);
        Animation animSlideOut = AnimationUtils.loadAnimation(activity, R.anim.hide_to_bottom);

        fab.setShowAnimation(animSlideIn);
        fab.setHideAnimation(animSlideOut);
    }
}
