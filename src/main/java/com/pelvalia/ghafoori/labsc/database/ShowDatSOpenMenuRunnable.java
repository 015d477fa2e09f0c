/*
 * Runnable that shows ShowDatS's floating action menu button with animation when a handler runs
 * it.
 */
package com.pelvalia.ghafoori.labsc.database;

class ShowDatSOpenMenuRunnable implements Runnable {
    final ShowDatS activity;

    ShowDatSOpenMenuRunnable(ShowDatS activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fabMenu.showMenuButton(true);
    }
}
