/*
 * Hides the fragment's floating menu button on downward scrolls and shows it otherwise, and when
 * the last car is on screen fetches the topic 0 list again from the hosting FluidProfile and
 * appends its new tail. It reads and changes the fragment's fabMenu, recyclerView and cars fields,
 * which onCreate and onCreateView set.
 */
package com.pelvalia.ghafoori.labsc.carlist2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView.OnScrollListener;

import com.pelvalia.ghafoori.labsc.FluidProfile;

import java.util.List;

class BaseScrollListener extends OnScrollListener {
    final CarListFragment fragment;

    BaseScrollListener(CarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0)
            fragment.fabMenu.hideMenuButton(true);
        else
            fragment.fabMenu.showMenuButton(true);

        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

        // Example: with 10 cars and index 9 last visible the test holds; a fetched list of 15
        // gives subList(10, 15), five cars are appended and positions 10 to 14 are announced as
        // inserted.
        if (fragment.cars.size() == layoutManager.findLastVisibleItemPosition() + 1) {
            List list = ((FluidProfile) fragment.getActivity()).filterTopics(0);
            list = list.subList(fragment.cars.size(), list.size());
            fragment.cars.addAll(list);
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - list.size(), list.size());
        }
    }
}
