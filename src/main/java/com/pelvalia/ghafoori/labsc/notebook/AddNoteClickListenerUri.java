/*
 * Opens the AddU screen on click, launching it from the package's own Uri activity, not
 * android.net.Uri; Uri stays underneath.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;

import com.pelvalia.ghafoori.labsc.database.AddU;

class AddNoteClickListenerUri implements View.OnClickListener {

    final Uri activity;

    AddNoteClickListenerUri(Uri activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent i = new Intent(activity, AddU.class);
        activity.startActivity(i);

    }
}
