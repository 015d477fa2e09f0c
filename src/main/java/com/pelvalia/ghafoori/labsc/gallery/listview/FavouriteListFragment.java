package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelvalia.ghafoori.labsc.R;

import java.util.ArrayList;

/**
 *  This Fragment is used by FavoriteListActivity, and get the Favorite object list from
 *  Shared Preference.
 *  When a Fragment is responsible for the UI, the onCreateView() callback
 *  is where you should return the layout for the Fragment.
 */
public class FavouriteListFragment extends Fragment {
    private ListView favouritesList;
    private ArrayList favourites;
    /**
     * FavouriteRemoveListener also reaches this storage through the adapter's fragment reference.
     */
    FavouritesStorage storage;

    public static FavouriteAdapter adapter;

    public static FavouriteListFragment newInstance(){
        return (new FavouriteListFragment());
    }

    /**
     * Favourites are read from storage only once per fragment instance. favourites stays null when
     * nothing has been saved yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storage = new FavouritesStorage();
        try{
            favourites = storage.loadFavourites(getActivity());
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Here the layout file is inflated to be used in this fragment.
        View rootView = inflater.inflate(R.layout.fragment_favourite, container, false);

        favouritesList = (ListView) rootView.findViewById(R.id.favourits_list);

        return rootView;
    }

    //Called when the fragment becomes visible again.
    @Override
    public void onResume(){
        super.onResume();

        Log.e("onResume", "onResume Called");

        // With no saved favourites no adapter is set and the list stays empty. Otherwise a new
        // adapter over the same list is attached on every resume.
        if(favourites != null) {
            try {
                adapter = new FavouriteAdapter(this, getActivity(), favourites);
                favouritesList.setAdapter(adapter);
            }catch (NullPointerException e){
                e.printStackTrace();
            }

            adapter.notifyDataSetChanged();
        }
    }
}
