/*
 * Runnable that shows ShowDatM's floating action menu button with animation when a handler runs
 * it.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatMOpenMenuRunnable implements Runnable {
    final ShowDatM activity;

    ShowDatMOpenMenuRunnable(ShowDatM activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fabMenu.showMenuButton(true);
    }
}
