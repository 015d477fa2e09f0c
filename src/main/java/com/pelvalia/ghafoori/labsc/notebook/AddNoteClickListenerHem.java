/*
 * Opens the AddH screen on click, launching it from the Hem activity passed in; Hem is not
 * finished, so it stays underneath.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;

import com.pelvalia.ghafoori.labsc.database.AddH;

class AddNoteClickListenerHem implements View.OnClickListener {

    final Hem activity;

    AddNoteClickListenerHem(Hem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent i = new Intent(activity, AddH.class);
        activity.startActivity(i);

    }
}
