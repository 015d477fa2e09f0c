package com.pelvalia.ghafoori.labsc.carlist2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView.OnScrollListener;

import com.pelvalia.ghafoori.labsc.FluidProfile;

import java.util.List;

class Page2ScrollListener extends OnScrollListener {
    final CarListPage2Fragment fragment;

    Page2ScrollListener(CarListPage2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        super.a(recyclerView, dx, dy);

        if (dy > 0)
            fragment.fabMenu.h(true);
        else
            fragment.fabMenu.g(true);

        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

        if (fragment.cars.size() == layoutManager.s() + 1) {
            List list = ((FluidProfile) fragment.getActivity()).buildSections(10, 2);
            ((FluidProfile) fragment.getActivity()).getSections().addAll(list);
        }
    }
}
