/*
 * Runs the unlock step for the app lock, with type choosing what the target is. Type 0 treats the
 * target as an AppLockActivity. It defers the unlock to a layout listener when it must wait for
 * the layout and the root is not attached. Any other type treats the target as an
 * AppLockActivityLayoutListener and unlocks its activity right away.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import com.quanerex.android.security.security_ui.databinding.ActivityAppLockBinding;

public final class AppLockRunnable2 implements Runnable {

    public final int type;
    public final Object target;

    public AppLockRunnable2(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AppLockActivity appLockActivity = (AppLockActivity) target;
                // Without the wait flag, the unlock always runs straight away.
                if (appLockActivity.waitForFacetecLayout) {
                    ActivityAppLockBinding binding = appLockActivity.binding;
                    // Defer until the root view is laid out in the window
                    if (binding != null && !binding.rootLayout.isAttachedToWindow()) {
                        // The listener later posts a type 1 runnable back, so onUnlockSuccess
                        // still runs, just after layout.
                        appLockActivity.binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AppLockActivityLayoutListener(appLockActivity));
                        return;
                    }
                }
                // This is also reached when the binding is null, so the unlock is not deferred
                // then.
                appLockActivity.onUnlockSuccess();
                return;
            // The target must be an AppLockActivityLayoutListener here, or the cast throws
            // ClassCastException.
            default:
                ((AppLockActivityLayoutListener) target).activity.onUnlockSuccess();
                return;
        }
    }
}
