/*
 * Consumes long clicks on the About screen: onLongClick always returns true, so the event counts
 * as handled and nothing further runs.
 */
package com.pelvalia.ghafoori.labsc;

import android.view.View;

/**
 * This class implements LongClick listener in About class.
 */

class AboutLongClickListener implements View.OnLongClickListener {

    final About aboutActivity;

    AboutLongClickListener(About about) {
        aboutActivity = about;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
