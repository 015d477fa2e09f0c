/*
 * Shows the gallery's posts in a ListView through a PostAdapter and sends taps to
 * OpenGalleryListener. onCreate captures the activity and fills the post list. onCreateView then
 * builds the adapter from both, so it depends on onCreate having run first. onResume asks the
 * adapter to redraw. Since getView rereads favourites from storage, icons changed on the
 * favourites screen come out right on return.
 */
package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelvalia.ghafoori.labsc.R;

import java.util.ArrayList;

/**
 * This class is been used by activity to be a forground of the screen while showing all the list
 * of gallery
 */
public class PostListFragment extends Fragment {
    /**
     * Created with the fragment, so onCreate can add to it; the same object is handed to
     * PostAdapter.
     */
    private ArrayList posts = new ArrayList();

    ListView postsList;
    Activity activity;
    private PostAdapter adapter;
    FavouritesStorage storage;

    public static PostListFragment newInstance(){
        return (new PostListFragment());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored here and later passed to PostAdapter as its context in onCreateView.
        activity = getActivity();
        storage = new FavouritesStorage();
        // The only post has id 1 and sits at position 0, the only position OpenGalleryListener
        // opens the gallery for.
        posts.add(new PostItem(1, "\u067e\u06cc\u0634 \u0633\u0627\u0632\u0647\u0627\u06cc \u0633\u0644\u0648\u0644 \u0647\u0627\u06cc \u062e\u0648\u0646\u06cc", ""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);

        postsList = (ListView) rootView.findViewById(R.id.posts_list);

        postsList.setOnItemClickListener(new OpenGalleryListener(this));

        adapter = new PostAdapter(this, activity, posts);

        postsList.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onResume(){
        super.onResume();

        // The adapter exists here because onCreateView runs before onResume. Each visible row
        // calls isFavourite again.
        adapter.notifyDataSetChanged();
    }
}
