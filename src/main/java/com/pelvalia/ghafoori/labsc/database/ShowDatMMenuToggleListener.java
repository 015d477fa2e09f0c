/*
 * No-op toggle listener for ShowDatM's floating action menu; opening or closing it runs nothing
 * here.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatMMenuToggleListener implements com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener {
    final ShowDatM activity;

    ShowDatMMenuToggleListener(ShowDatM activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuToggle(boolean opened) {
    }
}
