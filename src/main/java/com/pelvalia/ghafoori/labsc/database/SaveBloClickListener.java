/*
 * Click handler for the AddB form's save button. It checks the two text fields, stores them
 * through the host's presenter with insertBlo, and returns to the Blo list.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.notebook.Blo;

/**
 * This is the SAVE button click listener. If the subject or the description has a value it
 * saves them in database, otherwise it shows a warning and shakes the form.
 */
class SaveBloClickListener implements View.OnClickListener {
    /**
     * The host form. Its subjectEdit, descriptionEdit and presenter are read on each click.
     */
    final AddB activity;

    SaveBloClickListener(AddB addActivity) {
        activity = addActivity;
    }

    @Override
    public void onClick(View v) {
        // A non-empty description is enough to save, so a blank subject with a filled description
        // is stored as is. The form is rejected only when both fields are empty.
        if (TextUtils.isEmpty(activity.descriptionEdit.getText())) {
            if (TextUtils.isEmpty(activity.subjectEdit.getText())) {
                Toast.makeText(activity, "حداقل عنوان رو وارد کن", Toast.LENGTH_LONG).show();
                // Shakes the view with id c2 for 700 ms. Nothing is saved, and the form stays
                // open.
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(activity.findViewById(R.id.c2));
            } else {
                String subject = activity.subjectEdit.getText().toString();
                String description = activity.descriptionEdit.getText().toString();

                activity.presenter.insertBlo(subject, description);
                // setFlags replaces any other flags with FLAG_ACTIVITY_CLEAR_TOP, so a Blo
                // instance already in the task comes forward with the screens above it cleared.
                // finish then removes this form.
                Intent intent = new Intent(activity, Blo.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            String subject = activity.subjectEdit.getText().toString();
            String description = activity.descriptionEdit.getText().toString();

            activity.presenter.insertBlo(subject, description);
            Intent intent = new Intent(activity, Blo.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
