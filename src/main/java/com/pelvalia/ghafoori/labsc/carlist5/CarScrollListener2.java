/*
 * Category 2 counterpart of BaseCarScrollListener bound to CarListFragment2: it hides the floating
 * menu button on downward scrolls, shows it otherwise, and appends rows once the last item is
 * visible. It changes the fragment's cars list in place, the same object the adapter shows.
 */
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
		// A positive dy is a downward scroll; zero or negative dy shows the button again.
		if (dy > 0) {
			fragment.fabMenu.hideMenuButton(true);
		} else {
			fragment.fabMenu.showMenuButton(true);
		}

		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

		// Load more items once the end of the list is reached
		if (fragment.cars.size() == (linearLayoutManager.findLastVisibleItemPosition() + 1)) {
			// Pages from category 2, as CarListFragment2 loaded; with 8 rows shown and 20
			// returned, items 8 to 19 are appended and reported as 12 inserts starting at position
			// 8.
			List missing = ((HemProfile)fragment.getActivity()).filterItems(2);
			missing = missing.subList(fragment.cars.size(), missing.size());
			fragment.cars.addAll(missing);
			recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - missing.size(), missing.size());
		}

	}
}
