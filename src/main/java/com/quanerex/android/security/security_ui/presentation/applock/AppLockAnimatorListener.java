/*
 * Reacts only to the end of an animation. It builds a runnable from this listener, its type and
 * the value 15, then runs it on the activity's UI thread. Start, repeat and cancel are ignored.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import android.animation.Animator;

public class AppLockAnimatorListener implements Animator.AnimatorListener {

  public final AppLockActivity activity;
  public final int type;

  public AppLockAnimatorListener(final AppLockActivity activity, final int type) {
    this.activity = activity;
    this.type = type;
  }

  @Override
  public final void onAnimationCancel(Animator animator) { }

  @Override
  public final void onAnimationEnd(Animator animator) {
    androidx.camera.camera2.internal.o runnable = new androidx.camera.camera2.internal.o(this, type, 15);
    // runOnUiThread runs the runnable at once when already on the UI thread, and otherwise posts
    // it.
    activity.runOnUiThread(runnable);
  }

  @Override
  public final void onAnimationRepeat(Animator animator) { }

  @Override
  public final void onAnimationStart(Animator animator) { }
}
