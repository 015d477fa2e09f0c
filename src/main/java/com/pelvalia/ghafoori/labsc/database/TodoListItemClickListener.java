/*
 * Opens ShowDat for a tapped row. It reads the id, title and description from that row's own text
 * views, which the list's SimpleCursorAdapter filled, and passes all three as string extras. The
 * position and row id arguments supplied by the list are ignored.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvalia.ghafoori.labsc.R;

class TodoListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final TodoListActivity activity;

    TodoListItemClickListener(TodoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> listView, View view, int position, long id) {
        TextView idView = (TextView) view.findViewById(R.id.id);
        TextView nameTextView = (TextView) view.findViewById(R.id.title);
        TextView departmentTextView = (TextView) view.findViewById(R.id.desc);

        // The id is the displayed text of the _id column, so it arrives as a String extra that the
        // receiver has to parse.
        String idText = idView.getText().toString();
        String name = nameTextView.getText().toString();
        String department = departmentTextView.getText().toString();

        Intent i = new Intent(activity.getApplicationContext(), ShowDat.class);

        i.putExtra("title", name);
        i.putExtra("desc", department);
        i.putExtra("id", idText);

        activity.startActivity(i);
    }
}
