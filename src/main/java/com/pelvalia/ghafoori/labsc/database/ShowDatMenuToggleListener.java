/*
 * No-op toggle listener for ShowDat's floating action menu; opening or closing it runs nothing.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatMenuToggleListener implements com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener {
    final ShowDat activity;

    ShowDatMenuToggleListener(ShowDat activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuToggle(boolean opened) {
    }
}
