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
            fragment.menu.h(true);
        } else {
            fragment.menu.g(true);
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

        // Load more items once the end of the list is reached
        if (fragment.cars.size() == layoutManager.s() + 1) {
            List list = ((ProfileTwo) fragment.getActivity()).buildItems(10, 0);
            ((ProfileTwo) fragment.getActivity()).getItems().addAll(list);
        }
    }
}
