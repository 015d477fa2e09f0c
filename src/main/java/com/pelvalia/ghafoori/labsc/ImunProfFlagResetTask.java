/*
 * A Runnable that, when run, sets the host's backPressed flag back to false.
 */
package com.pelvalia.ghafoori.labsc;

class ImunProfFlagResetTask implements Runnable {
  ImunProfFlagResetTask(ImunProf callHost) {
    host = callHost;
  }

  final ImunProf host;

  public void run() {
    host.backPressed = false;
  }
}
