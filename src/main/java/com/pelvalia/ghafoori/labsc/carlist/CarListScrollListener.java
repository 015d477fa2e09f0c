package com.pelvalia.ghafoori.labsc.carlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.BactoriProf;

import java.util.List;

class CarListScrollListener extends RecyclerView.OnScrollListener {
    final CarListFragment fragment;

    CarListScrollListener(CarListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the direction matters here: dy > 0 is downward, and zero or upward movement takes
        // the else branch.
        if (dy > 0) {
            // Scroll Down
            fragment.fabMenu.h(true);
        } else {
            fragment.fabMenu.g(true);
        }
        LinearLayoutManager manager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        // Requests 10 more type 0 entries when the list size is one more than s(). With 10 items,
        // that happens when s() returns 9. The new entries go into the host's getCars() list.
        if(fragment.cars.size() == manager.s() + 1) {
            List cars = ((BactoriProf) fragment.getActivity()).buildPages(10, 0);
            ((BactoriProf) fragment.getActivity()).getCars().addAll(cars);
        }
    }
}
