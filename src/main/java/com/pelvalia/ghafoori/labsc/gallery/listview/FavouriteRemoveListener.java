package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.view.View;

import com.pelvalia.ghafoori.labsc.R;

/**
 *   This class is a custom onClickListener which used to delete Favourite object while it is on the Favourite List
 *   and it is clicked.
 */

class FavouriteRemoveListener implements View.OnClickListener {
    final FavouriteAdapter adapter;
    final int position;
    final FavouriteViewHolder holder;

    FavouriteRemoveListener(FavouriteAdapter adapter, int position, FavouriteViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    /**
     * Storage and list removal both match by PostItem id and drop only the first match.
     * notifyDataSetChanged then rebinds, so the row disappears along with its star icon.
     */
    @Override
    public void onClick(View v) {
        adapter.fragment.storage.removeFavourite(adapter.context, (PostItem) adapter.favourites.get(position));
        adapter.favourites.remove(adapter.favourites.get(position));
        holder.toggleImage.setImageResource(R.drawable.ic_star);

        adapter.notifyDataSetChanged();
    }
}
