package com.pelvalia.ghafoori.labsc.profiletwo;

import android.support.v7.widget.RecyclerView;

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
            fragment.menu.showMenuButton(true);
        }
    }
}
