/*
 * Shows the stored favourites in a list and lets the user drop an entry with one tap.
 * FavouriteListFragment supplies a list of PostItem objects. getView inflates a row or reuses one,
 * caches its three views in a FavouriteViewHolder kept as the row tag, and fills them in. It also
 * binds a FavouriteRemoveListener to the icon. That listener reads favourites, context and
 * fragment.storage from this adapter. It removes the item from storage and from this same list,
 * then calls notifyDataSetChanged so the list redraws one row shorter.
 */
package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;

import java.util.ArrayList;

/**
 *  This class is an adapter to display list of favourite object on the list provided by
 *  FavoriteListActivity.
 */

public class FavouriteAdapter extends BaseAdapter {
    /**
     * This is the fragment's own list object, so removals made by the listener shrink getCount
     * without building a new adapter.
     */
    ArrayList favourites;
    Context context;
    LayoutInflater inflater;
    /**
     * Kept so FavouriteRemoveListener can reach fragment.storage and delete the item from Shared
     * Preferences.
     */
    final FavouriteListFragment fragment;

    public FavouriteAdapter(FavouriteListFragment fragment, Context context, ArrayList favourites) {
        super();

        //Here Context is set activity which shows list of favourite objects
        this.fragment = fragment;
        this.context = context;
        this.favourites = favourites;
    }

    @Override
    public int getCount() {
        return favourites.size();
    }

    @Override
    public Object getItem(int position) {
        return favourites.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a removal each row below moves to a new id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FavouriteViewHolder holder;
        // findViewById runs only when a row is first inflated; a recycled row gets its holder back
        // from the view tag.
        if(convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_favourites_list, parent, false);
            holder = new FavouriteViewHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.txtFavtitle);
            holder.subtitle = (TextView) convertView.findViewById(R.id.txtFavSubTitle);
            holder.toggleImage = (ImageView) convertView.findViewById(R.id.favouritesToggleImg);
            convertView.setTag(holder);
        }
        else{
            holder = (FavouriteViewHolder) convertView.getTag();
        }

        // Each element is cast to PostItem, so any other type in the list throws
        // ClassCastException here.
        holder.title.setText(((PostItem) favourites.get(position)).getTitle());
        holder.subtitle.setText(((PostItem) favourites.get(position)).getSubtitle());
        // A recycled row may still show the star set by an earlier removal click, and this resets
        // it to the filled icon.
        holder.toggleImage.setImageResource(R.drawable.ic_favorite);
        // A new listener is bound on each call so it carries this row's current position and
        // replaces the one from the row's earlier use.
        holder.toggleImage.setOnClickListener(new FavouriteRemoveListener(this, position, holder));

        return convertView;
    }
}
