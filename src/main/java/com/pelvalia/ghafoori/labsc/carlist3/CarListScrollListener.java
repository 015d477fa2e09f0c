package com.pelvalia.ghafoori.labsc.carlist3;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.FreeMainActivity;

import java.util.List;

/**
 * Scroll hook for CarListFragment. It calls one floating-menu method for downward scrolls (dy > 0)
 * and another for upward or zero scrolls.
 */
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
        if (dy > 0) {
            fragment.floatingMenu.hideMenuButton(true);
        } else {
            fragment.floatingMenu.showMenuButton(true);
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        List carList;
        // This fires when the size equals s() + 1; for example, 12 cars match when s() returns 11.
        // It then appends 10 more category 0 cars to the activity's car list.
        if (fragment.cars.size() == layoutManager.findLastVisibleItemPosition() + 1) {

            carList = ((FreeMainActivity) fragment.getActivity()).loadCars(10, 0);
            ((FreeMainActivity) fragment.getActivity()).getCarList().addAll(carList);
        }
    }

}
