/*
 * Maps a click to an AppLockActivity action by type. Type 0 runs the secondary call-to-action from
 * the view model's view data, and type 1 resets the theme. Types 2 and 3 both retry, and type 4
 * and every other value start biometric authentication.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import android.view.View;

import com.quanerex.android.security.security_ui.presentation.applock.model.AppLockViewData;

public final class AppLockClickListener implements View.OnClickListener {

    public final int type;
    public final AppLockActivity activity;

    public AppLockClickListener(final AppLockActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        AppLockActivity appLockActivity = activity;
        switch (type) {
            case 0:
                // viewData must be an AppLockViewData, or the cast throws ClassCastException. A
                // null secondary CTA or action throws NullPointerException when it is invoked.
                final AppLockViewData viewData = (AppLockViewData) appLockActivity.viewModel.viewData;
                viewData.getSecondaryCta().getAction().invoke();
                return;
            case 1:
                int i = AppLockActivity.DEFAULT_RESULT_CODE;
                // Only type 1 resets the theme; every other case triggers an action.
                appLockActivity.resetTheme();
                return;
            case 2:
                int i2 = AppLockActivity.DEFAULT_RESULT_CODE;
                // Types 2 and 3 share this retry action, so two views can be wired to the same
                // handler.
                appLockActivity.onRetryClicked();
                return;
            case 3:
                int i3 = AppLockActivity.DEFAULT_RESULT_CODE;
                appLockActivity.onRetryClicked();
                return;
            case 4:
                int i4 = AppLockActivity.DEFAULT_RESULT_CODE;
                // Type 4 and the default branch both start biometric authentication, so any type
                // above 3 does the same.
                appLockActivity.startBiometricAuth();
                return;
            default:
                int i5 = AppLockActivity.DEFAULT_RESULT_CODE;
                appLockActivity.startBiometricAuth();
                return;
        }
    }
}
