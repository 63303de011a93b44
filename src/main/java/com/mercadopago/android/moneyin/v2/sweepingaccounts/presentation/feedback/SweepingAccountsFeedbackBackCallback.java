/*
 * Turns a system back press into a BackPressed event sent to the feedback fragment, and handles it
 * once unless something enables the callback again.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback;

import androidx.activity.OnBackPressedCallback;

public final class SweepingAccountsFeedbackBackCallback extends OnBackPressedCallback {

    public final SweepingAccountsFeedbackFragment fragment;

    public SweepingAccountsFeedbackBackCallback(SweepingAccountsFeedbackFragment fragment) {
        // Passing true makes the callback enabled as soon as it is created.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // The callback disables itself before emitting, so later back presses skip it and go to
        // other handlers or the default back behaviour.
        setEnabled(false);
        fragment.emitUiEvent(FeedbackUiEvent.BackPressed.INSTANCE);
    }
}
