/*
 * A one-shot layout listener. On the first global layout pass it removes itself, then posts an
 * AppLockRunnable2 of type 1 that calls the activity's onUnlockSuccess.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import android.view.ViewTreeObserver;

import com.quanerex.android.security.security_ui.databinding.ActivityAppLockBinding;

public class AppLockActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final AppLockActivity activity;

  public AppLockActivityLayoutListener(final AppLockActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGlobalLayout() {
    AppLockActivity activity = this.activity;
    ActivityAppLockBinding binding = activity.binding;
    // Global layout fires on every layout pass, so without removal the unlock would run again on
    // each relayout.
    binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // Type 1 takes the runnable's default branch, which reads the activity back from this
    // listener; posting runs it after the current layout pass.
    binding.rootLayout.post(new AppLockRunnable2(this, 1));
  }
}
