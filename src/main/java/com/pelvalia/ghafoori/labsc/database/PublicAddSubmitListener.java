/*
 * Submit handler for the PublicAdd screen. It blocks only when both the subject and the
 * description are empty. In that case it shows a long toast and shakes the view with id c2 for 700
 * ms. Otherwise it opens Custum with CLEAR_TOP and passes the title and description as extras.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.notebook.Custum;

class PublicAddSubmitListener implements View.OnClickListener {
    final PublicAdd activity;

    PublicAddSubmitListener(PublicAdd activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Example: subject "a" with an empty description goes to the inner else; an empty subject
        // with description "x" goes to the outer else. Both of those paths start Custum with the
        // same extras. Only both empty stays on this screen.
        if (TextUtils.isEmpty(activity.descriptionEdit.getText())) {
            if (TextUtils.isEmpty(activity.subjectEdit.getText())) {
                Toast.makeText(activity, "حداقل عنوان رو وارد کن", Toast.LENGTH_LONG).show();
                // The shake plays on the c2 view, not on the edit field itself, and the user stays
                // on this screen.
                YoYo.with(Techniques.Shake).duration(700).playOn(activity.findViewById(R.id.c2));

            } else {
                String name = activity.subjectEdit.getText().toString();
                String department = activity.descriptionEdit.getText().toString();


                // Here the description is empty, so the desc extra is an empty string while title
                // holds the subject.
                Intent i = new Intent(activity, Custum.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                i.putExtra("title", name);
                i.putExtra("desc", department);

                activity.startActivity(i);
            }
        } else {
            String name = activity.subjectEdit.getText().toString();
            String department = activity.descriptionEdit.getText().toString();

            // This branch runs whenever the description has text, whether the subject is empty or
            // not, so an untitled note can still be submitted.
            Intent i = new Intent(activity, Custum.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            i.putExtra("title", name);
            i.putExtra("desc", department);

            activity.startActivity(i);
        }
    }
}
