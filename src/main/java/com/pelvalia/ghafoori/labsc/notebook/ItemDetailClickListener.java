/*
 * Opens the ShowDatM detail screen for a tapped row of the Mic list, passing the row's title,
 * description and id as string extras.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.database.ShowDatM;

class ItemDetailClickListener implements AdapterView.OnItemClickListener {
    final Mic activity;

    ItemDetailClickListener(Mic activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView desc = (TextView) view.findViewById(R.id.desc);
        TextView ID = (TextView) view.findViewById(R.id.id);

        // The values are read from the row's displayed TextViews, not from the adapter or the id
        // argument. So the "id" extra is the visible text of R.id.id as a String.
        String myID = ID.getText().toString();
        String myTitle = title.getText().toString();
        String myDesc = desc.getText().toString();

        Intent intent = new Intent(activity.getApplicationContext(), ShowDatM.class);
        intent.putExtra("title", myTitle);
        intent.putExtra("desc", myDesc);
        intent.putExtra("id", myID);
        activity.startActivity(intent);
    }
}
