/*
 * Wraps one of three AppLockActivity actions as a no-argument Kotlin function, chosen by type.
 * Type 0 hides the network error view and asks the view model to show the lock screen with false.
 * Type 1 finishes the activity with result code 101. Any other type returns the result of showing
 * the account switch modal.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import com.quanerex.android.security.security_ui.databinding.ActivityAppLockBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppLockAction implements Function0 {

    public final int type;
    public final AppLockActivity activity;

    public AppLockAction(final AppLockActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AppLockActivity appLockActivity = activity;
        switch (type) {
            case 0:
                ActivityAppLockBinding binding = appLockActivity.binding;
                // 8 is View.GONE, so the error container is hidden and takes no layout space.
                binding.netErrorContainer.setVisibility(8);
                appLockActivity.viewModel.showLockScreen(false);
                return Unit.INSTANCE;
            case 1:
                int i = AppLockActivity.DEFAULT_RESULT_CODE;
                // Finishes with the fixed result code 101, whatever DEFAULT_RESULT_CODE holds.
                appLockActivity.finishWithResult(101);
                return null;
            default:
                // Unlike the other branches, this returns whatever showAccountSwitchModal returns.
                return appLockActivity.showAccountSwitchModal();
        }
    }
}
