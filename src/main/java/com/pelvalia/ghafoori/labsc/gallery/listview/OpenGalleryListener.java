package com.pelvalia.ghafoori.labsc.gallery.listview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import gallery.activity.GalleryActivity;

/**
 *  The first parameter of onItemClick is the parent of the component the listener is used for,
 *  the second is the view of the clicked item, and the third and fourth are the position and id
 *  of the item, respectively.
 */
class OpenGalleryListener implements AdapterView.OnItemClickListener {
    final PostListFragment fragment;
    OpenGalleryListener (PostListFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Only the first row opens GalleryActivity, and clicks on any other position do nothing.
     * postsList is set in onCreateView, so a click before that is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(fragment.postsList != null) {
            if(position == 0)
                fragment.startActivity(new Intent(fragment.getActivity(), GalleryActivity.class));
        }
    }
}
