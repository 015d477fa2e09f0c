/*
 * Turns a click on an item in the Mic drawer into a move to another screen and then finishes the
 * Mic activity. The target is chosen by the item's identifier. Identifier 1 picks MainActivity or
 * FreeMainActivity with the same stored-value check that Mic.onBackPressed uses, and each of 2
 * through 7 names one fixed activity.
 */
package com.pelvalia.ghafoori.labsc.notebook;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.database.TodoListActivity;

class MicrobiologyDrawerListener implements com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {
    /**
     * The Mic screen that starts the target and is then finished.
     */
    final Mic activity;
    MicrobiologyDrawerListener(Mic activity) {
        this.activity = activity;
    }
    @Override
    public boolean onItemClick(View view, int i, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem iDrawerItem) {
        //check if the drawerItem is set.

        Intent intent = null;
        // A null item, or an identifier outside 1 to 7, leaves intent null, so nothing is started
        // and Mic stays open.
        if (iDrawerItem != null) {
            if (iDrawerItem.getIdentifier() == 1) {
                SharedPreferences _MySharePrefs = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                String myDid = AppUtils.getAndroidId(activity.getBaseContext());
                String sharDed = _MySharePrefs.getString("premium", "");
                String decryptedText = AppUtils.decodeText(15, sharDed);
                if (decryptedText.equals(myDid)) {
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
                intent = new Intent(activity, com.pelvalia.ghafoori.labsc.notebook.Uri.class);
            } else if (iDrawerItem.getIdentifier() == 7) {
                intent = new Intent(activity, Hor.class);

            }
        }


        if (intent != null) {
            activity.startActivity(intent);
            activity.finish();
        }

        // Returning false leaves the click unconsumed, so the drawer library carries on with its
        // own handling after this method.
        return false;
    }
}
