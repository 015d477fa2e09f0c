/*
 * Handles the save click on ModifyM. It reads the subject and description fields, has the
 * activity's presenter update the record under recordId, and then starts Mic with the saved text
 * and the on-screen id as extras.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.notebook.Mic;

class ModifyMSaveListener implements View.OnClickListener {
    final ModifyM activity;

    ModifyMSaveListener(final ModifyM activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Both texts are read before the update, so the values stored and the values passed on are
        // the same; empty fields give empty strings, with no check here.
        String title = activity.subjectEdit.getText().toString();
        String desc = activity.descriptionEdit.getText().toString();

        activity.presenter.updateMic(activity.recordId, title, desc);

        // CLEAR_TOP finishes any activities above an existing Mic in the task rather than stacking
        // a new copy on top of them.
        final Intent main = new Intent(activity.getApplicationContext(), Mic.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.subjectEdit = (EditText) activity.findViewById(R.id.subject_edittext);
        activity.descriptionEdit = (EditText) activity.findViewById(R.id.description_edittext);

        TextView recordIdText = (TextView) activity.findViewById(R.id.id);
        // The id extra is the view's text as a String, read separately from the recordId field
        // given to the presenter.
        String id = recordIdText.getText().toString();
        main.putExtra("title", title);
        main.putExtra("desc", desc);
        main.putExtra("id", id);
        activity.startActivity(main);
    }
}
