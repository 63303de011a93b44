/*
 * Handles back presses on the scan card activity by recording an abort through the view model and
 * closing the activity.
 */
package com.quanerex.android.cardform.presentation.ui;

import androidx.activity.OnBackPressedCallback;

public final class ScanCardBackPressedCallback extends OnBackPressedCallback {
    public final CardFormScanCardActivity activity;

    public ScanCardBackPressedCallback(CardFormScanCardActivity cardFormScanCardActivity) {
        // Passing true makes the callback enabled from creation, so it intercepts back presses as
        // soon as it is added to a dispatcher.
        super(true);
        this.activity = cardFormScanCardActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        CardFormScanCardActivity cardFormScanCardActivity = this.activity;
        CardFormScanCardActivity.Companion companion = CardFormScanCardActivity.Companion;
        cardFormScanCardActivity.getViewModel().trackAbort();
        this.activity.finish();
    }
}
