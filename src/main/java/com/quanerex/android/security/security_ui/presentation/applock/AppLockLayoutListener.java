/*
 * A one-shot layout listener. After the first global layout pass, it removes itself and posts a
 * runnable built from this listener, its position and the value 14 to the root layout.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import android.view.ViewTreeObserver;

import com.quanerex.android.security.security_ui.databinding.ActivityAppLockBinding;

public class AppLockLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final AppLockActivity activity;
  public final int position;

  public AppLockLayoutListener(final AppLockActivity activity, final int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onGlobalLayout() {
    AppLockActivity activity = this.activity;
    ActivityAppLockBinding binding = activity.binding;
    // Removal keeps the posted work from being queued again on every later layout pass.
    binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // Posting defers the work until the current layout pass has finished.
    binding.rootLayout.post(
        new androidx.camera.camera2.internal.o(this, position, 14)
    );
  }
}
