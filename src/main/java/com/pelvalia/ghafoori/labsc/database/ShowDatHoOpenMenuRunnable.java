/*
 * Runnable that shows ShowDatHo's floating action menu button with animation when a handler runs
 * it.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatHoOpenMenuRunnable implements Runnable {
    final ShowDatHo activity;

    ShowDatHoOpenMenuRunnable(ShowDatHo activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fabMenu.showMenuButton(true);
    }
}
