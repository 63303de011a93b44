/*
 * A one-shot layout listener. After the first global layout pass, it removes itself and posts a
 * runnable built from this listener, its flag and the value 7 to the root layout.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import android.view.ViewTreeObserver;

import com.quanerex.android.security.security_ui.databinding.ActivityAppLockBinding;

public class AppLockFlagLayoutListener  implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AppLockActivity activity;
    public final boolean flag;

    public AppLockFlagLayoutListener(final AppLockActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onGlobalLayout() {
        AppLockActivity activity = this.activity;
        ActivityAppLockBinding binding = activity.binding;
        // Removal keeps the posted work from being queued again on every later layout pass.
        binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Posting defers the work until the current layout pass has finished.
        binding.rootLayout.post(
                new androidx.camera.camera2.interop.b(this, flag, 7)
        );
    }
}
