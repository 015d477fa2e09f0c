/*
 * Hides the floating button when the list's first visible row moves forward and shows it when that
 * row moves back. It compares each position with lastFirstVisibleItem, a field owned by Hem and
 * shared with this listener.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.widget.AbsListView;

import com.github.clans.fab.FloatingActionButton;

class FabScrollListenerHem implements AbsListView.OnScrollListener {

    final Hem context;
    final FloatingActionButton fab;

    FabScrollListenerHem(Hem context, FloatingActionButton fab) {
        this.context = context;
        this.fab = fab;
    }

    /**
     * Scroll state changes are ignored; only changes in position move the button.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Hide the button while scrolling down, show it while scrolling up
        if (firstVisibleItem > context.lastFirstVisibleItem) {
            fab.hide(true);
        } else if (firstVisibleItem < context.lastFirstVisibleItem) {
            fab.show(true);
        }
        // Stored on every call. For example, going from 3 to 5 hides the button and stores 5, and
        // a later 5 changes nothing.
        context.lastFirstVisibleItem = firstVisibleItem;

    }

}
