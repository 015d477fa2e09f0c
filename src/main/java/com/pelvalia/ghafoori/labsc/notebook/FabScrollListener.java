/*
 * Hides the Mic screen's floating button while the list scrolls toward later rows and shows it
 * when scrolling back. It keeps the previous first visible index in Mic's shared
 * lastFirstVisibleItem field.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.widget.AbsListView;

import com.github.clans.fab.FloatingActionButton;

class FabScrollListener implements AbsListView.OnScrollListener {
    final Mic activity;
    final FloatingActionButton fab;

    FabScrollListener(Mic activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        // For example, the first visible row going from 3 to 5 hides the button, 5 to 2 shows it,
        // and an unchanged index leaves it as it is.
        if (i > activity.lastFirstVisibleItem) {
            fab.hide(true);
        } else if (i < activity.lastFirstVisibleItem) {
            fab.show(true);
        }
        activity.lastFirstVisibleItem = i;
    }
}
