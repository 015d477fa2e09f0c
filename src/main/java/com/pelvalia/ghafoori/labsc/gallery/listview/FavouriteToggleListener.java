package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.view.View;

import com.pelvalia.ghafoori.labsc.R;

/**
 *  Here is the implementation of class that control favourite button on list item (heart or star shape),
 *  which when clicked it will change shape of image as a toggle.
 */
class FavouriteToggleListener implements View.OnClickListener {
    final PostAdapter adapter;
    final PostViewHolder holder;
    final int position;

    FavouriteToggleListener(PostAdapter adapter, PostViewHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    /**
     * Any tag other than "deactive" (case-insensitive) counts as active and removes the item.
     * Storage is updated first, then tag and icon, so the next click takes the other branch
     * without a rebind.
     */
    @Override
    public void onClick(View v) {
        if(holder.toggleImage.getTag().toString().equalsIgnoreCase("deactive")) {
            adapter.storage.addFavourite(adapter.context, (PostItem) adapter.posts.get(position));
            holder.toggleImage.setTag("active");
            holder.toggleImage.setImageResource(R.drawable.ic_favorite);
        }
        else{
            adapter.storage.removeFavourite(adapter.context, (PostItem) adapter.posts.get(position));
            holder.toggleImage.setTag("deactive");
            holder.toggleImage.setImageResource(R.drawable.ic_star);
        }
    }
}
