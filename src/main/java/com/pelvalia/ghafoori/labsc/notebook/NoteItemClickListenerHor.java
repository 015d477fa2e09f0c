/*
 * Opens ShowDatHo for a tapped row of the Hor list and passes that row's id, title and desc as
 * extras under the same key names. The values are taken from the text the row shows. The adapter
 * position and row id arguments are not used.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.database.ShowDatHo;

class NoteItemClickListenerHor implements AdapterView.OnItemClickListener {

    final Hor activity;

    NoteItemClickListenerHor(Hor activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int arg2,
                            long arg3) {

        // The row layout must hold views with ids id, title and desc; if one is missing,
        // findViewById returns null and the getText call below throws.
        final TextView idTextView = (TextView) view.findViewById(R.id.id);
        final TextView titleTextView = (TextView) view.findViewById(R.id.title);
        final TextView descTextView = (TextView) view.findViewById(R.id.desc);

        final String id = idTextView.getText().toString();
        final String title = titleTextView.getText().toString();
        final String desc = descTextView.getText().toString();

        // The intent is built from the application context, but it is still launched through the
        // activity's startActivity.
        final Intent showDatIntent = new Intent(activity.getApplicationContext(), ShowDatHo.class);
        showDatIntent.putExtra("title", title);
        showDatIntent.putExtra("desc", desc);
        // The id is passed as the String shown in the row, not as a number.
        showDatIntent.putExtra("id", id);
        activity.startActivity(showDatIntent);

    }

}
