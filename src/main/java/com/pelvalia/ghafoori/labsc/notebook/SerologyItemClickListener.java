/*
 * Opens ShowDatS for a clicked Ser row and passes the row's displayed title, description and id as
 * String extras.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.database.ShowDatS;

class SerologyItemClickListener implements AdapterView.OnItemClickListener {
    final Ser activity;

    SerologyItemClickListener(Ser activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View view, int position, long id) {
        // Reads the row's TextViews instead of the cursor, so "id" holds the displayed _id text
        // rather than the long id argument, and ShowDatS has to read all three extras as Strings.
        TextView rowTextView = (TextView) view.findViewById(R.id.id);
        TextView rowTitle = (TextView) view.findViewById(R.id.title);
        TextView rowDesc = (TextView) view.findViewById(R.id.desc);
        String mrowTextView = rowTextView.getText().toString();
        String mrowTitle = rowTitle.getText().toString();
        String mrowDesc = rowDesc.getText().toString();

        Intent k = new Intent(activity.getApplicationContext(), ShowDatS.class);
        k.putExtra("title", mrowTitle);
        k.putExtra("desc", mrowDesc);
        k.putExtra("id", mrowTextView);


        activity.startActivity(k);


    }
}
