/*
 * Opens the AddHo screen on click, launching it from the Hor activity passed in; Hor is not
 * finished, so it stays underneath.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;

import com.pelvalia.ghafoori.labsc.database.AddHo;

class AddNoteClickListenerHor implements View.OnClickListener {

    final Hor activity;

    AddNoteClickListenerHor(Hor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent i = new Intent(activity, AddHo.class);
        activity.startActivity(i);

    }
}
