package com.pelvalia.ghafoori.labsc.carlist4;

import android.support.v7.widget.RecyclerView;

/**
 * Same behaviour as CarScrollListener, but bound to CarCategory3Fragment.
 */
class CarCategory3ScrollListener extends RecyclerView.OnScrollListener {
    final CarCategory3Fragment clf;

    CarCategory3ScrollListener(CarCategory3Fragment carListFragment) {
        clf = carListFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) {
            clf.fabMenu.hideMenuButton(true);
        } else {
            clf.fabMenu.showMenuButton(true);
        }
    }
}
