package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  This class is to provide access to the shared preference storage
 *  Stores and retrieves data from the Shared Preferences
 *
 */
public class FavouritesStorage {
    /**
     * All favourites live as one string under FAVOURITES_KEY in this preferences file. Mode 0 is
     * MODE_PRIVATE.
     */
    public static final String PREFS_NAME = "NKDROID_APP";
    public static final String FAVOURITES_KEY = "Favorite";

    /**
     * Load the favorites from Shared Preference
     *
     * @return  returns list of favorites loaded from the Prefences or null if nothing has been saved
     */
    public ArrayList loadFavourites(Context context){
        // The result is null only when the key has never been written. After any save, the stored
        // string goes through gson.fromJson instead.
        ArrayList favourites = null;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.contains(FAVOURITES_KEY)) {
            String jsonFavourites = prefs.getString(FAVOURITES_KEY, null);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            PostItem[] result = gson.fromJson(jsonFavourites, PostItem[].class);
            List favouritesList = Arrays.asList(result);

            // Copied into a new ArrayList because Arrays.asList is fixed-size and callers add and
            // remove items.
            favourites = new ArrayList<>(favouritesList);
        }
        return favourites;
    }

    /**
     * Add and save the favorite items
     *
     * @param context Is the context of the activity
     * @param favourite Is the item we want to add to the favorites
     */
    public void addFavourite(Context context, PostItem favourite){
        //load current favourites
        List <PostItem> favourites = loadFavourites(context);
        // There is no duplicate check. Adding an id already stored keeps two entries, and
        // removeFavourite then drops only the first.
        if (favourites == null){
            //init the list if nothing has been saved yet
            favourites = new ArrayList<PostItem>();
        }
        //add  favorite to te list
        favourites.add(favourite);

        //save the list
        saveFavourites(context, favourites);
    }

    /**
     * Save the Favorites to Shared Preference
     *
     * @param context
     * @param favourites list of favorites we want to save in Shared Preference
     */
    public void saveFavourites(Context context, List favourites){
        // Overwrites the whole stored list each time. commit() writes synchronously on the calling
        // thread.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String jsonFavourites = gson.toJson(favourites);
        editor.putString(FAVOURITES_KEY, jsonFavourites);
        editor.commit();
    }

    /**
     * Remove a favorite from list and Shared Preference and update Shared Preference.
     *
     * @param context
     * @param favourite the object that we want to delete from list and Shared Preference
     */
    public void removeFavourite(Context context, PostItem favourite){
        // With nothing stored this is a no-op. Otherwise the list is saved even when no entry
        // matched. ArrayList.remove uses PostItem.equals, so matching is by id.
        ArrayList<PostItem> favourites = loadFavourites(context);
        if( favourites != null){
            favourites.remove(favourite);
            saveFavourites(context, favourites);
        }
    }

}
