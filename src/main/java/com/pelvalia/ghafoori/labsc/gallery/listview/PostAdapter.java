/*
 * Binds PostListFragment's posts to rows that each show a title, a subtitle and a favourite toggle
 * icon. For each row, getView asks isFavourite whether the post is already stored. It then sets
 * the icon and a text tag, "active" or "deactive". FavouriteToggleListener reads that tag on click
 * to choose between adding and removing the post. isFavourite reloads and parses the whole
 * favourites JSON on every call, so each bound row costs one Shared Preferences read. Because of
 * that, a redraw always reflects the current storage.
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
import java.util.List;

/**
 * This class is an adapter to display list of posts on the list provided by PostListFragment.
 */
public class PostAdapter extends BaseAdapter {
    Context context;
    /**
     * This is the same list object the fragment built; FavouriteToggleListener looks posts up here
     * by row position.
     */
    ArrayList posts;
    /**
     * FavouriteToggleListener also writes through this instance, so toggles and isFavourite use
     * the same prefs file and key.
     */
    FavouritesStorage storage;
    final PostListFragment fragment;

    public PostAdapter(PostListFragment fragment, Context context, ArrayList posts){
        super();
        this.fragment = fragment;
        this.context = context;
        this.posts = posts;
        storage = new FavouritesStorage();
    }

    /**
     * A linear scan with PostItem.equals, so a post matches any stored item with the same id even
     * if its title differs. For example, stored [id 1] and a post (1, "x", "") gives true. Returns
     * false when nothing has been saved, because loadFavourites then returns null.
     */
    public boolean isFavourite(PostItem postItem){
        List<PostItem> favouriteList = storage.loadFavourites(context);
        if (favouriteList != null){
            for (PostItem p:favouriteList){
                if (p.equals(postItem))
                    return true;
            }
        }

        return false;
    }
    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Object getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PostViewHolder holder;
        LayoutInflater inflater;
        if(convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_posts_list, parent, false);
            holder = new PostViewHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.txtPostTitle);
            holder.subtitle = (TextView) convertView.findViewById(R.id.txtPostSubTitle);
            holder.toggleImage = (ImageView) convertView.findViewById(R.id.favouritesToggle);
            convertView.setTag(holder);
        }
        else
            holder = (PostViewHolder) convertView.getTag();

        // getItem returns Object; the fragment fills posts only with PostItem.
        PostItem p = (PostItem) getItem(position);
        holder.title.setText(p.getTitle());
        holder.subtitle.setText(p.getSubtitle());

        //Here check wether list item is favourite or not, based on boolean result the image will be chosen
        boolean isFav = isFavourite(p);

        // The tag text must match what FavouriteToggleListener compares: "deactive", ignoring
        // case, means add. Any other text makes a click remove the post.
        if(isFav) {
            holder.toggleImage.setImageResource(R.drawable.ic_favorite);
            holder.toggleImage.setTag("active");
        }
        else{
            holder.toggleImage.setImageResource(R.drawable.ic_star);
            holder.toggleImage.setTag("deactive");
        }
        holder.toggleImage.setOnClickListener(new FavouriteToggleListener(this, holder, position));

        return convertView;
    }


}
