/*
 * Reacts to list scrolling for ProfileTwoFragment. It hides the floating menu while scrolling
 * down, shows it otherwise, and appends items once the last row becomes visible.
 */
package com.pelvalia.ghafoori.labsc.profiletwo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.ProfileTwo;

import java.util.List;

class ProfileTwoScrollListener extends RecyclerView.OnScrollListener {
    final ProfileTwoFragment fragment;

    ProfileTwoScrollListener(ProfileTwoFragment f) {
        fragment = f;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) {
            // Scroll Down
            fragment.menu.hideMenuButton(true);
        } else {
            // A dy of zero or less, including a zero-delta callback, shows the button.
            fragment.menu.showMenuButton(true);
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

        // Load more items once the end of the list is reached
        if (fragment.cars.size() == layoutManager.findLastVisibleItemPosition() + 1) {
            List list = ((ProfileTwo) fragment.getActivity()).filterItems(0);
            // Only entries past the current count are added. With 10 cars and filterItems
            // returning 25, subList(10, 25) appends 15 and notifies inserts from position 25 − 15
            // = 10, count 15. A result of equal size appends nothing.
            list = list.subList(fragment.cars.size(), list.size());
            fragment.cars.addAll(list);
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - list.size(), list.size());
        }
    }
}
