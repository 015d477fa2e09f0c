/*
 * On every scroll, hides the floating menu button while content moves up and shows it otherwise.
 * When the final held item is visible, it reloads the category 2 list and appends entries past the
 * current count, then tells the adapter about the new range.
 */
package gallery.lists;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import gallery.activity.GalleryActivity;

import java.util.List;

class CategoryTwoScrollListener extends RecyclerView.OnScrollListener {
    CategoryTwoScrollListener(CategoryTwoFragment categoryTwoFragment) {
        super();
        this.fragment = categoryTwoFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy of zero or less shows the button.
        if (dy > 0 ) {
            fragment.fabMenu.hideMenuButton(true);
        } else {
            fragment.fabMenu.showMenuButton(true);
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        // Example: 20 items held and last visible position 19 gives 20 == 19 + 1, so new entries
        // are fetched.
        if (fragment.items.size() == layoutManager.findLastVisibleItemPosition() + 1) {
            List missing = ((GalleryActivity) fragment.getActivity()).filterCars(2);
            // Drops the first items.size() entries: 20 held and 25 returned appends entries 20 to
            // 24; if none are new, the range is empty.
            missing = missing.subList(fragment.items.size(), missing.size());
            fragment.items.addAll(missing);
            // The start index is the previous size, 25 - 5 = 20.
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.items.size() - missing.size(), missing.size());
        }
    }

    final CategoryTwoFragment fragment;
}
