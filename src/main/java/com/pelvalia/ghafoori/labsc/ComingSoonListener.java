/*
 * Click handler that only shows a short toast with a fixed message, using the Email activity as
 * its context.
 */
package com.pelvalia.ghafoori.labsc;

import android.view.View;
import android.widget.Toast;

class ComingSoonListener implements View.OnClickListener {
    final Email email;

    ComingSoonListener(Email email) {
        this.email = email;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(email,"به زودی",Toast.LENGTH_SHORT).show();
    }
}
