/*
 * Reads both edit fields before doing anything else and passes them to the presenter's updateUri
 * keyed by the activity's recordId. It then builds the intent for the Uri screen, whose extras
 * carry the just-saved title and description plus the id view's text.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.notebook.Uri;

/**
 * Saves the edited subject and description as a urine biochemistry note under recordId, then returns to Uri with
 * CLEAR_TOP.
 */
class ModifyUSaveListener implements View.OnClickListener {
    final ModifyU activity;

    ModifyUSaveListener(ModifyU activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String name = activity.subjectEdit.getText().toString();
        String department = activity.descriptionEdit.getText().toString();

        activity.presenter.updateUri(activity.recordId, name, department);

        Intent i2 = new Intent(activity.getApplicationContext(), Uri.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The field references are looked up again only after the values were read and saved, so
        // this has no effect on the update or on the extras.
        activity.subjectEdit = (EditText) activity.findViewById(R.id.subject_edittext);
        activity.descriptionEdit = (EditText) activity.findViewById(R.id.description_edittext);

        TextView idView = (TextView) activity.findViewById(R.id.id);
        // The id extra is the text of the id view as displayed, which may differ in form from the
        // numeric recordId used for the update.
        String idText = idView.getText().toString();


        i2.putExtra("title", name);
        i2.putExtra("desc", department);
        i2.putExtra("id", idText);


        activity.startActivity(i2);
    }
}
