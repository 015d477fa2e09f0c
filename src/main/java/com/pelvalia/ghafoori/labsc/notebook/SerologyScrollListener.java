/*
 * Hides the Ser button when the top visible row of the list moves down and shows it when that row
 * moves up, keeping the previous row in Ser.lastFirstVisibleItem.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.widget.AbsListView;

import com.github.clans.fab.FloatingActionButton;

class SerologyScrollListener implements AbsListView.OnScrollListener {
    final Ser activity;
    final FloatingActionButton fab;

    SerologyScrollListener(Ser activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //Hide the button when scrolling down, show it when scrolling up
        if (firstVisibleItem > activity.lastFirstVisibleItem) {
            fab.hide(true);
        } else if (firstVisibleItem < activity.lastFirstVisibleItem) {
            fab.show(true);
        }
        activity.lastFirstVisibleItem = firstVisibleItem;
    }
}
