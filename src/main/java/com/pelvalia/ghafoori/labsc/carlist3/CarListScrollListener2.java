/*
 * Hides the fragment's floating menu button while the list scrolls down and shows it otherwise. On
 * reaching the last row it tops the list up from the host activity's category 5 cars.
 */
package com.pelvalia.ghafoori.labsc.carlist3;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;

import com.pelvalia.ghafoori.labsc.FreeMainActivity;

import java.util.List;

/**
 * Same handling as FabScrollListener, but for CarListFragment2 and with category 5 instead of
 * category 2.
 */
class CarListScrollListener2 extends RecyclerView.OnScrollListener {
    final CarListFragment2 fragment;

    CarListScrollListener2(final CarListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if(dy > 0){
            fragment.floatingMenu.hideMenuButton(true);
        } else{
            fragment.floatingMenu.showMenuButton(true);
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        // True when the last visible position is the final index, e.g. 10 cars with position 9
        // visible gives 10 == 9 + 1.
        if (fragment.cars.size() == linearLayoutManager.findLastVisibleItemPosition() + 1) {


            List missing = ((FreeMainActivity) fragment.getActivity()).getCarsByCategory(5);
            // Keeps only the entries past those already shown: 14 returned and 10 shown gives
            // subList(10, 14), four cars. The fetch must return at least cars.size() entries or
            // subList throws.
            missing = missing.subList(fragment.cars.size(), missing.size());
            fragment.cars.addAll(missing);
            // The start index is the old size, here 14 - 4 = 10.
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - missing.size(), missing.size());
        }
    }
}
