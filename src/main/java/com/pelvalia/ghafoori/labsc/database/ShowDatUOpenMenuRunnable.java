package com.pelvalia.ghafoori.labsc.database;

/**
 * Runnable that ShowDatU posts 400 ms after hiding its menu button, so the button slides in once
 * the screen is up.
 */
class ShowDatUOpenMenuRunnable implements Runnable {
    final ShowDatU activity;

    ShowDatUOpenMenuRunnable(ShowDatU activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.menu.showMenuButton(true);
    }
}
