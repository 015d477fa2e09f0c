package com.pelvalia.ghafoori.labsc.carlist4;

import android.support.v7.widget.RecyclerView;

/**
 * Hides or shows the floating menu by scroll direction.
 */
class CarScrollListener extends RecyclerView.OnScrollListener {
    final CarListFragment clf;

    CarScrollListener(CarListFragment carListFragment) {
        clf = carListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A positive dy is a downward scroll. Zero and negative dy both take the else branch.
        if (dy > 0) {
            clf.fabMenu.hideMenuButton(true);
        } else {
            clf.fabMenu.showMenuButton(true);
        }
    }
}
