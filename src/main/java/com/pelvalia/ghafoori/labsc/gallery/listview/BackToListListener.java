package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.content.Intent;
import android.view.View;

/**
 *  This class is a custom onClickListener is created to listen to back button of
 *  FavouriteListActivity
 */

class BackToListListener implements View.OnClickListener{
    final FavouriteListActivity activity;
    BackToListListener(FavouriteListActivity activity){
        this.activity = activity;
    }

    /**
     * Same route as the activity's back button: clear down to ListActivity and finish the
     * favourites screen.
     */
    @Override
    public void onClick(View v){
        Intent i = new Intent(activity, ListActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
    }
}
