/*
 * Runnable that shows ShowDatH's floating action menu button with animation when a handler runs
 * it.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatHOpenMenuRunnable implements Runnable {
    final ShowDatH activity;

    ShowDatHOpenMenuRunnable(ShowDatH activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fabMenu.showMenuButton(true);
    }
}
