/*
 * Turns a drawer tap on the Ser screen into a move to another screen, then finishes Ser.
 * Identifier 1 picks MainActivity or FreeMainActivity. It makes that choice by comparing a value
 * decoded from the "Prefs" store with the device's Android id. Identifiers 2 to 7 each map to one
 * fixed activity.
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

/**
 * Drawer handler for Ser. Each value of drawerItem.getIdentifier() from 1 to 7 picks a target screen; the
 * order differs between screens and never includes Ser itself.
 */
class DrawerMenuListenerSer implements com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {

    final Ser activity;

    DrawerMenuListenerSer(Ser activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int i, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
        // A null item is ignored, and the method still returns false.
        if (drawerItem != null) {
            Intent intent = null;
            if (drawerItem.getIdentifier() == 1) {
                // The preferences and the Android id are read only on this branch, once for each
                // tap on item 1.
                final SharedPreferences dpref = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                final String android_id;
                android_id = AppUtils.getAndroidId(activity.getBaseContext());
                // Premium users go to the full main screen, others to the free one
                if (AppUtils.decodeText(15, dpref.getString("premium", "")).equals(android_id)) {
                    intent = new Intent(activity, MainActivity.class);
                    activity.finish();
                } else {
                    intent = new Intent(activity, FreeMainActivity.class);
                    activity.finish();
                }

            } else if (drawerItem.getIdentifier() == 2) {
                intent = new Intent(activity, TodoListActivity.class);
            } else if (drawerItem.getIdentifier() == 3) {
                // For Ser, identifiers 3 to 7 open Mic, Hem, Blo, Uri and Hor, in that order.
                intent = new Intent(activity, Mic.class);
            } else if (drawerItem.getIdentifier() == 4) {
                intent = new Intent(activity, Hem.class);
            } else if (drawerItem.getIdentifier() == 5) {
                intent = new Intent(activity, Blo.class);
            } else if (drawerItem.getIdentifier() == 6) {
                intent = new Intent(activity, Uri.class);
            } else if (drawerItem.getIdentifier() == 7) {
                intent = new Intent(activity, Hor.class);
            }
            // Any other identifier, such as 0 or 8, leaves intent null, so nothing starts and Ser
            // stays open.
            if (intent != null) {
                activity.startActivity(intent);
                activity.finish();
            }
        }

        // False reports the click as not consumed, so the drawer library's own click handling
        // still runs.
        return false;
    }

}
