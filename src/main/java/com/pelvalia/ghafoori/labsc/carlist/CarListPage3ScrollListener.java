package com.pelvalia.ghafoori.labsc.carlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.BactoriProf;

import java.util.List;

class CarListPage3ScrollListener extends RecyclerView.OnScrollListener {
    final CarListPage3Fragment fragment;

    CarListPage3ScrollListener(CarListPage3Fragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy > 0 is a downward scroll, and zero or upward movement takes the else branch.
        if (dy > 0) {
            // Scroll Down
            fragment.fabMenu.h(true);
        } else {
            fragment.fabMenu.g(true);
        }
        LinearLayoutManager manager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        // Requests 10 more type 3 entries when the list size equals s() + 1, for example when s()
        // is 9 with 10 items. The entries are added to the host's getCars() list.
        if(fragment.cars.size() == manager.s() + 1) {
            List cars = ((BactoriProf) fragment.getActivity()).buildPages(10, 3);
            ((BactoriProf) fragment.getActivity()).getCars().addAll(cars);
        }
    }
}
