/*
 * Runnable that clears HemProfile's backPressedOnce flag whenever a caller runs it.
 */
package com.pelvalia.ghafoori.labsc;

class HemProfileFlagReset implements Runnable {
    final HemProfile profile;

    HemProfileFlagReset(HemProfile hemProfile) {
        profile = hemProfile;
    }

    @Override
    public void run() {
        profile.backPressedOnce = false;
    }
}
