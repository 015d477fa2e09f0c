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
        // This fires when the last car is visible; for example, 12 cars match when it is at 11.
        // It then appends the activity's cars that the list does not show yet to the shown list.
        if (fragment.cars.size() == layoutManager.findLastVisibleItemPosition() + 1) {

            carList = ((FreeMainActivity) fragment.getActivity()).getCarsByCategory(0);
            carList = carList.subList(fragment.cars.size(), carList.size());
            fragment.cars.addAll(carList);
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - carList.size(), carList.size());
        }
    }

}
