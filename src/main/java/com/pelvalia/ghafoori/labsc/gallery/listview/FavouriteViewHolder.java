package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * This class is view holder of Favourite adapter to show the viewes of each Favourite object.
 */
class FavouriteViewHolder {
    /**
     * Filled once when a row view is inflated, then reused through the view tag.
     */
    TextView title;
    TextView subtitle;
    ImageView toggleImage;
    final FavouriteAdapter adapter;

    FavouriteViewHolder(FavouriteAdapter adapter){
        this.adapter = adapter;
    }
}
