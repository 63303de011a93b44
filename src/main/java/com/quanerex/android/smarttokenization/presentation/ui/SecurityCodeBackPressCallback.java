/*
 * Back-press handler for SecurityCodeActivity. It aborts the screen through the view model and
 * then finishes the activity, but only while the activity's isActive flag is set.
 */
package com.quanerex.android.smarttokenization.presentation.ui;

import androidx.activity.OnBackPressedCallback;

public final class SecurityCodeBackPressCallback extends OnBackPressedCallback {
    public final SecurityCodeActivity activity;

    public SecurityCodeBackPressCallback(SecurityCodeActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // When isActive is false this enabled callback still takes the press, so nothing happens.
        if (this.activity.isActive) {
            this.activity.getViewModel().abortScreen();
            this.activity.finish();
        }
    }
}
