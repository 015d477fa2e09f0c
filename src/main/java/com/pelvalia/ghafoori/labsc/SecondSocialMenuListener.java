/*
 * Answers a click on any item of SecondActivity's bottom toolbar menu with the same short Toast,
 * whatever the item's id, using the activity as the Toast's context.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Handles the social items of SecondActivity's bottom toolbar (menu_bottom). None of them has a
 * page yet, so each one only says it is coming soon.
 */
class SecondSocialMenuListener implements Toolbar.OnMenuItemClickListener {
    final SecondActivity activity;

    SecondSocialMenuListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toast.makeText(activity, "\u0628\u0647 \u0632\u0648\u062f\u06cc", Toast.LENGTH_SHORT).show();
        // Returning true reports every item as handled, so the click goes to no other handler.
        return true;
    }
}
