/*
 * Opens the dialer rather than placing the call, so the user still confirms it. The field's text
 * is trimmed first, and an empty field gives a bare "tel:" URI.
 */
package com.pelvalia.ghafoori.labsc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

/**
 * The call button of SecondActivity: opens the dialer with the number typed in the given field.
 */
class CallClickListener implements View.OnClickListener {
    final SecondActivity activity;
    final EditText input;

    CallClickListener(SecondActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + input.getText().toString().trim()));
        activity.startActivity(intent);
    }
}
