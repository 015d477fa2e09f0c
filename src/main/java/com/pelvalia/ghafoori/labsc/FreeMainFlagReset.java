/*
 * Runnable that clears FreeMainActivity's backPressedOnce flag whenever a caller runs it.
 */
package com.pelvalia.ghafoori.labsc;

class FreeMainFlagReset implements Runnable {
    final FreeMainActivity activity;

    FreeMainFlagReset(FreeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
