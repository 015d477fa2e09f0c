package com.pelvalia.ghafoori.labsc.database;

import android.widget.AbsListView;

import com.github.clans.fab.FloatingActionButton;

class TodoListScrollListener implements AbsListView.OnScrollListener {
    final TodoListActivity activity;
    final FloatingActionButton fab;

    TodoListScrollListener(TodoListActivity activity, FloatingActionButton fab) {
        this.activity = activity;
        this.fab = fab;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: going from first row 3 to 5 calls hide(true), and going from 5 to 2 calls show(true).
        // An unchanged index touches nothing.
        if (firstVisibleItem > activity.lastFirstVisibleItem) {
            fab.hide(true);
        } else if (firstVisibleItem < activity.lastFirstVisibleItem) {
            fab.show(true);
        }
        // Stored on every call, even when the index is unchanged, so the next comparison is always
        // against the latest position.
        activity.lastFirstVisibleItem = firstVisibleItem;
    }
}
