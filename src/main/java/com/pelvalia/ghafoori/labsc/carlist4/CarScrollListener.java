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
            clf.fabMenu.hideMenuButton(true);
        } else {
            clf.fabMenu.showMenuButton(true);
        }

        // Load more items once the end of the list is reached
        LinearLayoutManager lm = (LinearLayoutManager) clf.recyclerView.getLayoutManager();
        if (clf.cars.size() == (lm.findLastVisibleItemPosition() + 1)) {


            // The activity's section items that this list does not hold yet go into the list the
            // adapter shows, and the adapter is told of them.
            List newCars = ((ProfileAngal) clf.getActivity()).filterBySection(0);
            newCars = newCars.subList(clf.cars.size(), newCars.size());
            clf.cars.addAll(newCars);
            recyclerView.getAdapter().notifyItemRangeInserted(clf.cars.size() - newCars.size(), newCars.size());

        }
    }
}
