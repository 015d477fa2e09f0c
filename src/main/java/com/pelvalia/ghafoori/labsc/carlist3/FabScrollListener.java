package com.pelvalia.ghafoori.labsc.carlist3;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;

import com.pelvalia.ghafoori.labsc.FreeMainActivity;

import java.util.List;

/**
 * Drives the fragment's floating menu from the scroll direction; at the end of the list it appends
 * the activity's category 2 cars it does not show yet. The host activity must be a FreeMainActivity.
 */
class FabScrollListener extends RecyclerView.OnScrollListener {
    final BuyCategoryTwoFragment fragment;

    FabScrollListener(final BuyCategoryTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A dy of 0 comes from layout-only callbacks and also lands in the else branch.
        if(dy > 0){
            fragment.floatingMenu.hideMenuButton(true);
        } else{
            fragment.floatingMenu.showMenuButton(true);
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        if (fragment.cars.size() == linearLayoutManager.findLastVisibleItemPosition() + 1) {


            List missing = ((FreeMainActivity) fragment.getActivity()).getCarsByCategory(2);
            missing = missing.subList(fragment.cars.size(), missing.size());
            fragment.cars.addAll(missing);
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - missing.size(), missing.size());
        }
    }
}
