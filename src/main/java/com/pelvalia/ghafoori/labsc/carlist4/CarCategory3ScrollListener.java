/*
 * Hides the floating menu button while the section 3 list scrolls down and shows it otherwise, and
 * once the last item is visible appends any section 3 items the fragment's list still lacks.
 */
package com.pelvalia.ghafoori.labsc.carlist4;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.ProfileAngal;

import java.util.List;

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

        // Only dy above 0 hides the button; 0 or less, including a callback with no movement,
        // shows it.
        if (dy > 0) {
            clf.fabMenu.hideMenuButton(true);
        } else {
            clf.fabMenu.showMenuButton(true);
        }

        LinearLayoutManager lm = (LinearLayoutManager) clf.recyclerView.getLayoutManager();
        // Same end-of-list test as the parent listener. This tab's section items that clf.cars does
        // not hold yet go into clf.cars.
        if (clf.cars.size() == (lm.findLastVisibleItemPosition() + 1)) {


            List newCars = ((ProfileAngal) clf.getActivity()).filterBySection(3);
            // Example: cars holds 10 and the activity returns 14, so subList(10, 14) gives 4
            // items, cars grows to 14 and the adapter hears of 4 inserts from index 10; with no
            // new items the count is 0, and a fresh list shorter than cars makes subList throw.
            newCars = newCars.subList(clf.cars.size(), newCars.size());
            clf.cars.addAll(newCars);
            recyclerView.getAdapter().notifyItemRangeInserted(clf.cars.size() - newCars.size(), newCars.size());

        }
    }
}
