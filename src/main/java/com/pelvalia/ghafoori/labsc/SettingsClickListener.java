/*
 * Shows the same short Toast text as SecondSocialMenuListener on every click, using the stored
 * activity as context. The clicked view is ignored.
 */
package com.pelvalia.ghafoori.labsc;

import android.view.View;
import android.widget.Toast;

/**
 * Click on the settings icon of SecondActivity's bottom toolbar. There are no settings yet, so it
 * only says they are coming soon.
 */
class SettingsClickListener implements View.OnClickListener {
    final SecondActivity activity;

    SettingsClickListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "\u0628\u0647 \u0632\u0648\u062f\u06cc", Toast.LENGTH_SHORT).show();
    }
}
