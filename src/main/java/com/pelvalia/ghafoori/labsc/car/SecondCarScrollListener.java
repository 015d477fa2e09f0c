/*
 * Handles scrolling of the second car list: the floating menu hides while the user scrolls down
 * and shows on other moves. When the last row comes into view, items from ImunProf.filterItems(1)
 * beyond the current length are appended to the fragment's shared carList and the adapter is told
 * about the inserted range.
 */
package com.pelvalia.ghafoori.labsc.car;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.ImunProf;

import java.util.List;

class SecondCarScrollListener extends RecyclerView.OnScrollListener {
final SecondCarFragment fragment;

SecondCarScrollListener(SecondCarFragment fragment){
    this.fragment = fragment;
}
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //hidding and showing the fab 1,2,3 when scolling
        if (dy > 0)
            fragment.fabMenu.hideMenuButton(true);
        else
            fragment.fabMenu.showMenuButton(true);

        LinearLayoutManager mLayoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

        /*
         * When the end of the list is reached, more items are created
         */


        if (fragment.carList.size() == mLayoutManager.findLastVisibleItemPosition() + 1) {
            List missing;
            missing = ((ImunProf) fragment.getActivity()).filterItems(1);
            missing = missing.subList(fragment.carList.size(), missing.size());
            fragment.carList.addAll(missing);
            // The insert starts at the old size; e.g. 8 items plus 4 new gives 12 - 4 = 8.
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.carList.size() - missing.size(), missing.size());

        }
    }
}
