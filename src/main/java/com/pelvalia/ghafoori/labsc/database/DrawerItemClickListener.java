package com.pelvalia.ghafoori.labsc.database;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pelvalia.ghafoori.labsc.AppUtils;
import com.pelvalia.ghafoori.labsc.FreeMainActivity;
import com.pelvalia.ghafoori.labsc.MainActivity;
import com.pelvalia.ghafoori.labsc.notebook.Blo;
import com.pelvalia.ghafoori.labsc.notebook.Hem;
import com.pelvalia.ghafoori.labsc.notebook.Hor;
import com.pelvalia.ghafoori.labsc.notebook.Mic;
import com.pelvalia.ghafoori.labsc.notebook.Ser;
import com.pelvalia.ghafoori.labsc.notebook.Uri;

/**
 * All the drawer icons you see on screen call this client listener.
 */
class DrawerItemClickListener implements com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener {
    /**
     * The screen that owns the drawer. It serves as the Intent context and the preferences source,
     * and it is the activity that gets finished.
     */
    final TodoListActivity activity;

    DrawerItemClickListener(TodoListActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the screen matching the clicked item's getIdentifier() value and closes this list; a null item or
     * any value outside 1 to 7 does nothing.
     */
    @Override
    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
        if (drawerItem != null) {
            Intent intent = null;
            if (drawerItem.getIdentifier() == 1) {
                // Reads the "premium" entry from the private "Prefs" file, with an empty-string
                // default when no entry is stored. The value is passed through AppUtils.decodeText
                // before the comparison.
                SharedPreferences sharedSettings = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                String deviceId = AppUtils.getAndroidId(activity.getBaseContext());
                String storedDeviceId = AppUtils.decodeText(15, sharedSettings.getString("premium", ""));
                // Only an exact string match with this device's Android ID opens MainActivity; any
                // other decoded result leads to FreeMainActivity.
                if (storedDeviceId.equals(deviceId)) {
                    intent = new Intent(activity, MainActivity.class);
                    activity.finish();
                } else {
                    intent = new Intent(activity, FreeMainActivity.class);
                    activity.finish();
                }
            } else  if (drawerItem.getIdentifier() == 2) {
                intent = new Intent(activity, Hem.class);
            } else if (drawerItem.getIdentifier() == 3) {
                intent = new Intent(activity, Ser.class);
            } else if (drawerItem.getIdentifier() == 4) {
                intent = new Intent(activity, Blo.class);
            } else if (drawerItem.getIdentifier() == 5) {
                intent = new Intent(activity, Hor.class);
            } else if (drawerItem.getIdentifier() == 6) {
                intent = new Intent(activity, Uri.class);
            } else if (drawerItem.getIdentifier() == 7) {
                intent = new Intent(activity, Mic.class);
            }
            if (intent != null) {
                // The new screen is started before this one is finished, so the list is gone from
                // the back stack once the target opens.
                activity.startActivity(intent);
                activity.finish();
            }
        }
        // Returns false for every click, null items included, which reports the click to the
        // drawer library as not consumed.
        return false;
    }
}
