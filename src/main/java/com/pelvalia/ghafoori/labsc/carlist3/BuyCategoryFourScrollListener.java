/*
 * Hides the floating menu button while scrolling toward the list's end (dy > 0), shows it for any
 * other dy, and fills the category 4 list from the activity once its last car is visible, working
 * only through the fragment's fields.
 */
package com.pelvalia.ghafoori.labsc.carlist3;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.FreeMainActivity;

import java.util.List;

class BuyCategoryFourScrollListener extends RecyclerView.OnScrollListener {
    final BuyCategoryFourFragment fragment;

    BuyCategoryFourScrollListener(BuyCategoryFourFragment fragment) {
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
        // An empty list has no visible item, so the position is -1 and the check below matches a
        // size of 0.
        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        List carList;
        // At the end of the list, the activity's category 4 cars that the list does not show yet
        // are appended to the shown list.
        if (fragment.cars.size() == layoutManager.findLastVisibleItemPosition() + 1) {
            carList = ((FreeMainActivity) fragment.getActivity()).getCarsByCategory(4);
            // Needs the activity's list to be at least as long as cars: 10 shown of 14 appends the
            // cars at 10 to 13 and notifies from 14 - 4 = 10.
            carList = carList.subList(fragment.cars.size(), carList.size());
            fragment.cars.addAll(carList);
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - carList.size(), carList.size());
        }
    }
}
