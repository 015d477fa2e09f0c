/*
 * Sets BactoriProf's package-visible backPressedOnce field to false and does nothing else. It
 * holds the host so that it can be posted as a plain Runnable.
 */
package com.pelvalia.ghafoori.labsc;

/**
 * Clears BactoriProf's backPressedOnce flag; BactoriProf posts it 2000 ms after a first back press.
 */
class ResetFlagRunnable implements Runnable {
    final BactoriProf profile;

    ResetFlagRunnable(BactoriProf profile) {
        this.profile = profile;
    }

    @Override
    public void run() {
        profile.backPressedOnce = false;
    }
}
