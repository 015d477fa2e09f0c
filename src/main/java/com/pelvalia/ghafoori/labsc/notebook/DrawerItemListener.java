/*
 * Routes drawer clicks from the Hor activity to other screens by the item's numeric identifier,
 * then closes Hor. Identifier 1 chooses between two main screens by comparing the decoded
 * "premium" preference with this device's Android ID. Identifiers 2 to 7 map to fixed activities.
 * A null item or an unknown identifier starts nothing and leaves Hor open.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener;
import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.database.TodoListActivity;

class DrawerItemListener implements OnDrawerItemClickListener {
    final Hor activity;

    DrawerItemListener(Hor activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int i, IDrawerItem iDrawerItem) {
        if (iDrawerItem != null) {
            Intent intent = null;
            // Only an exact string match between AppUtils.decodeText's result and the device ID
            // opens MainActivity. Any other result opens FreeMainActivity.
            if (iDrawerItem.getIdentifier() == 1) {
                String user;
                SharedPreferences mypreference;
                mypreference = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                final String android_id = AppUtils.getAndroidId(activity.getBaseContext());
                user = mypreference.getString("premium", "");
                String code = AppUtils.decodeText(15, user);
                if (code.equals(android_id)) {
                    intent = new Intent(activity, MainActivity.class);
                    activity.finish();
                } else {
                    intent = new Intent(activity, FreeMainActivity.class);
                    activity.finish();
                }
            } else if (iDrawerItem.getIdentifier() == 2) {
                intent = new Intent(activity, TodoListActivity.class);
            } else if (iDrawerItem.getIdentifier() == 3) {
                intent = new Intent(activity, Ser.class);
            } else if (iDrawerItem.getIdentifier() == 4) {
                intent = new Intent(activity, Hem.class);
            } else if (iDrawerItem.getIdentifier() == 5) {
                intent = new Intent(activity, Blo.class);
            } else if (iDrawerItem.getIdentifier() == 6) {
                intent = new Intent(activity, Uri.class);
            } else if (iDrawerItem.getIdentifier() == 7) {
                intent = new Intent(activity, Mic.class);
            }
            // The intent stays null when no identifier matched, so nothing is started and Hor is
            // not finished.
            if (intent != null) {
                activity.startActivity(intent);
                activity.finish();
            }
        }
        // Returning false reports the click as not consumed, so the drawer library's own handling
        // still runs.
        return false;
    }
}
