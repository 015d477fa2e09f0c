package com.pelvalia.ghafoori.labsc.profilethree;

import android.support.v7.widget.RecyclerView;

class ProfileThreeScrollListener extends RecyclerView.OnScrollListener {
    final ProfileThreeFragment fragment;

    ProfileThreeScrollListener(ProfileThreeFragment f) {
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
