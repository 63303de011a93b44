/*
 * Back-press handler that finishes the given activity.
 */
package com.quanerex.android.amountscreen.presentation;

import androidx.activity.OnBackPressedCallback;

public final class ActivityBackCallback extends OnBackPressedCallback {
    public final AmountScreenActivity activity;

    public ActivityBackCallback(AmountScreenActivity activity) {
        // Enabled from construction, so it intercepts back presses once registered.
        super(true);
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
