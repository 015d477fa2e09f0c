/*
 * Runnable that shows ShowDat's floating action menu button with animation when a handler runs it.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatOpenMenuRunnable implements Runnable {
    final ShowDat activity;

    ShowDatOpenMenuRunnable(ShowDat activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fabMenu.showMenuButton(true);
    }
}
