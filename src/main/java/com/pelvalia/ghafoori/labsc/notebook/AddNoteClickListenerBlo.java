/*
 * Opens the AddB screen on click, launching it from the Blo activity passed in; Blo is not
 * finished, so it stays underneath.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;

import com.pelvalia.ghafoori.labsc.database.AddB;

class AddNoteClickListenerBlo implements View.OnClickListener {

    final Blo activity;

    AddNoteClickListenerBlo(Blo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent i = new Intent(activity, AddB.class);
        activity.startActivity(i);

    }
}
