package com.pelvalia.ghafoori.labsc.carlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.BactoriProf;

import java.util.List;

class CarListPage4ScrollListener extends RecyclerView.OnScrollListener {
    final CarListPage4Fragment fragment;

    CarListPage4ScrollListener(CarListPage4Fragment fragment) {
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
            fragment.fabMenu.hideMenuButton(true);
        } else {
            fragment.fabMenu.showMenuButton(true);
        }
        LinearLayoutManager manager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        // Once the last item shows (list size = last visible position + 1), the host's type 4
        // entries that this list does not hold yet go into the list the adapter shows.
        if(fragment.cars.size() == manager.findLastVisibleItemPosition() + 1) {
            List missing = ((BactoriProf) fragment.getActivity()).getPagesByType(4);
            missing = missing.subList(fragment.cars.size(), missing.size());
            fragment.cars.addAll(missing);
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - missing.size(), missing.size());
        }
    }
}
