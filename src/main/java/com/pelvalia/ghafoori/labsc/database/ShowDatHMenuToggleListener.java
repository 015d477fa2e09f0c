/*
 * No-op toggle listener for ShowDatH's floating action menu; opening or closing it runs nothing
 * here.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatHMenuToggleListener implements com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener {
    final ShowDatH activity;

    ShowDatHMenuToggleListener(ShowDatH activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuToggle(boolean opened) {
    }
}
