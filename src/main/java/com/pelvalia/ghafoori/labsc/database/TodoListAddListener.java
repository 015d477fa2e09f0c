/*
 * Click handler for the list's add button that opens AddTodoActivity on top of the list, with no
 * extras or flags.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.content.Intent;
import android.view.View;

class TodoListAddListener implements View.OnClickListener {
    final TodoListActivity activity;

    TodoListAddListener(TodoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i6 = new Intent(activity, AddTodoActivity.class);
        activity.startActivity(i6);
    }
}
