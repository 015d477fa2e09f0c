/*
 * A Runnable that, when run, clears the host's exitPending flag to false.
 */
package com.pelvalia.ghafoori.labsc;

class ProfileTwoFlagResetTask implements Runnable {
  ProfileTwoFlagResetTask(ProfileTwo callHost) {
    host = callHost;
  }

  final ProfileTwo host;

  public void run() {
    host.exitPending = false;
  }
}
