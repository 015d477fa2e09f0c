/*
 * Opens the AddM screen on top of the Mic activity when the attached view is clicked. It keeps no
 * state and never finishes Mic.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;

import com.pelvalia.ghafoori.labsc.database.AddM;

class AddClickListener implements View.OnClickListener {
    final Mic activity;

    AddClickListener(Mic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AddM.class));
    }
}
