/*
 * Hides the fragment's floatingMenu button on downward scrolls and shows it otherwise, and once
 * the last row is visible appends the rest of MainActivity's category 5 list. It reads and grows
 * MainCarListFragment's cars and recyclerView fields directly, in place.
 */
package com.pelvalia.ghafoori.labsc.maincar;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvalia.ghafoori.labsc.MainActivity;

import java.util.List;

class MainCarScrollListener extends RecyclerView.OnScrollListener {

	final MainCarListFragment fragment;

	MainCarScrollListener(MainCarListFragment fragment) {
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
			fragment.floatingMenu.hideMenuButton(true);
		} else {
			fragment.floatingMenu.showMenuButton(true);
		}

		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();

		// Load more items once the end of the list is reached
		if (fragment.cars.size() == (linearLayoutManager.findLastVisibleItemPosition() + 1)) {
			// Re-reads category 5 and keeps only the tail past the current size; with 12 rows
			// shown and 30 returned, items 12 to 29 are appended and reported as 18 inserts
			// starting at position 12.
			List missing = ((MainActivity)fragment.getActivity()).filterItems(5);
			missing = missing.subList(fragment.cars.size(), missing.size());
			fragment.cars.addAll(missing);
			recyclerView.getAdapter().notifyItemRangeInserted(fragment.cars.size() - missing.size(), missing.size());
		}

	}
}
