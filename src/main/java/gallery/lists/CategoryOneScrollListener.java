package gallery.lists;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import gallery.activity.GalleryActivity;

import java.util.List;

class CategoryOneScrollListener extends RecyclerView.OnScrollListener {

    CategoryOneScrollListener(CategoryOneFragment categoryOneFragment) {
        super();
        this.fragment = categoryOneFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 ) {
            fragment.fabMenu.hideMenuButton(true);
        } else {
            fragment.fabMenu.showMenuButton(true);
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        if (fragment.items.size() == layoutManager.findLastVisibleItemPosition() + 1) {
            List mList = ((GalleryActivity) fragment.getActivity()).filterCars(1);
            mList = mList.subList(fragment.items.size(), mList.size());
            fragment.items.addAll(mList);
            recyclerView.getAdapter().notifyItemRangeInserted(fragment.items.size() - mList.size(), mList.size());
        }
    }

    final CategoryOneFragment fragment;
}
