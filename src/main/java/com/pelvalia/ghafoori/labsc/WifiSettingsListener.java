/*
 * Snackbar action that opens the system Wi-Fi settings screen, starting it from the Email activity
 * reached through the owning SubmitClickListener.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class WifiSettingsListener implements View.OnClickListener {
    final SubmitClickListener parentListener;

    WifiSettingsListener(SubmitClickListener parentListener) {
        this.parentListener = parentListener;
     }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(Settings.ACTION_WIFI_SETTINGS);
        parentListener.email.startActivity(intent);
    }
}
