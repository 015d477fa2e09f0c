/*
 * A Runnable that only sets the host's backPressedOnce field back to false.
 */
package com.pelvalia.ghafoori.labsc;

class ProfileAngalFlagResetTask implements Runnable {
  ProfileAngalFlagResetTask(ProfileAngal callHost) {
    host = callHost;
  }

  final ProfileAngal host;

  public void run() {
    host.backPressedOnce = false;
  }
}
