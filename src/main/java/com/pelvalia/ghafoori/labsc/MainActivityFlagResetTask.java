/*
 * A Runnable whose only effect is to reset the host's backPressedOnce flag to false.
 */
package com.pelvalia.ghafoori.labsc;

class MainActivityFlagResetTask implements Runnable {
  MainActivityFlagResetTask(MainActivity callHost) {
    host = callHost;
  }

  final MainActivity host;

  public void run() {
    host.backPressedOnce = false;
  }
}
