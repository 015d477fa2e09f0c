package com.pelvalia.ghafoori.labsc.carlist4;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.ProfileAngal;

import java.util.List;

/**
 * Hides or shows the floating menu by scroll direction and asks the activity for more items near
 * the end of the list.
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
            clf.fabMenu.h(true);
        } else {
            clf.fabMenu.g(true);
        }

        // Load more items once the end of the list is reached
        LinearLayoutManager lm = (LinearLayoutManager) clf.recyclerView.getLayoutManager();
        if (clf.cars.size() == (lm.s() + 1)) {


            // The 10 new items are appended to the activity's getCars() list, not to clf.cars, and
            // no adapter notification follows.
            List newCars = ((ProfileAngal) clf.getActivity()).loadItems(10,0);
            ((ProfileAngal) clf.getActivity()).getCars().addAll(newCars);

        }
    }
}
