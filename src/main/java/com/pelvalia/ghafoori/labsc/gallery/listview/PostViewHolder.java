package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * This class is view holder of PostAdapter to show the viewes of each post object.
 */
class PostViewHolder {
    /**
     * Fields are filled once per inflated row view and recovered from the view tag on reuse.
     */
    TextView title;
    TextView subtitle;
    ImageView toggleImage;
    final PostAdapter adapter;

    PostViewHolder(PostAdapter adapter){
        this.adapter = adapter;
    }
}
