/*
 * A Runnable whose only work is to set the host's exitPending flag to false.
 */
package com.pelvalia.ghafoori.labsc;

class ProfileThreeFlagResetTask implements Runnable {
  ProfileThreeFlagResetTask(ProfileThree callHost) {
    host = callHost;
  }

  final ProfileThree host;

  public void run() {
    host.exitPending = false;
  }
}
