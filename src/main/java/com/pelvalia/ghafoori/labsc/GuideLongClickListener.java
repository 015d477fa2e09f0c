/*
 * Consumes long clicks on the Guide screen: onLongClick always returns true, so the event counts
 * as handled.
 */
package com.pelvalia.ghafoori.labsc;

import android.view.View;

/**
 * This class implements LongClick listener in Guide class.
 */

class GuideLongClickListener implements View.OnLongClickListener {

    final Guide guide;

    GuideLongClickListener(Guide guide) {
        this.guide = guide;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
