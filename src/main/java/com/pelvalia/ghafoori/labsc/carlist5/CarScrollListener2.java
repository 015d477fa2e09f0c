package com.pelvalia.ghafoori.labsc.carlist5;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.HemProfile;

import java.util.List;

class CarScrollListener2 extends RecyclerView.OnScrollListener {

	final CarListFragment2 fragment;

	CarScrollListener2(CarListFragment2 fragment) {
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
			fragment.fabMenu.h(true);
		} else {
			fragment.fabMenu.g(true);
		}

		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

		// Load more items once the end of the list is reached
		if (fragment.cars.size() == (linearLayoutManager.s() + 1)) {
			List l = ((HemProfile)fragment.getActivity()).buildItems(10,1);
			((HemProfile)fragment.getActivity()).getItems().addAll(l);
		}

	}
}
