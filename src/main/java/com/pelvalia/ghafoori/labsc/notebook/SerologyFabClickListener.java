/*
 * Starts AddS from the Ser activity, with no extras, when the button this listener is attached to
 * is clicked.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;

import com.pelvalia.ghafoori.labsc.database.AddS;

class SerologyFabClickListener implements View.OnClickListener {
    final Ser activity;

    SerologyFabClickListener(Ser activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent addNoteIntent = new Intent(activity, AddS.class);
        activity.startActivity(addNoteIntent);
    }
}
