/*
 * Runnable that, when run, sets FluidProfile's exitPending flag back to false.
 */
package com.pelvalia.ghafoori.labsc;

class ResetFlagRunnable2 implements Runnable {
    final FluidProfile profile;

    ResetFlagRunnable2(FluidProfile profile) {
        this.profile = profile;
     }

    @Override
    public void run() {
        profile.exitPending = false;
    }
}
