/*
 * Flags its task as timed out when the deadline fires unless the task has already finished; the
 * background work itself keeps running.
 */
package com.gallavik.toolbox.spirtechmodule.utils;

public class TimeoutRunnable implements Runnable {
  public final TimedAsyncTask owner;
  public TimeoutRunnable(TimedAsyncTask owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (!owner.finished) {
      owner.timedOut = true;
    }
  }
}
