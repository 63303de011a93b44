/*
 * Ties a SoftPosCore instance to an Android lifecycle. Once registered as an observer, it releases
 * the library when the owner pauses and ignores every other event.
 */
package com.zalrotix.softpos.payment.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalrotix.softpos.SoftPosCore;

public class LibraryLifecycleObserver implements LifecycleObserver {

  public final SoftPosCore library;

  public LibraryLifecycleObserver(SoftPosCore library) {
    this.library = library;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  private void onCreateEvent() {
    // No-op
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  private void onStartEvent() {
    // No-op
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private void onResumeEvent() {
    // No-op
  }

  /**
   * Runs on every ON_PAUSE, including a pause that a resume follows instead of a stop.
   */
  @OnLifecycleEvent((Lifecycle.Event.ON_PAUSE))
  private void onPauseEvent() {
    library.release();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  private void onStopEvent() {
    // No-op
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private void onDestroyEvent() {
    // No-op
  }
}
