/*
 * Runnable that shows ShowDatB's floating action menu button with animation when a handler runs
 * it.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatBOpenMenuRunnable implements Runnable {
    final ShowDatB activity;

    ShowDatBOpenMenuRunnable(ShowDatB activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fabMenu.showMenuButton(true);
    }
}
