/*
 * Runs one of two actions on the scan card activity, chosen by actionId when invoked. It returns
 * Unit so it can serve as a Kotlin no-argument callback.
 */
package com.quanerex.android.cardform.presentation.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanCardActivityAction implements Function0 {
    public final int actionId;
    public final CardFormScanCardActivity activity;

    public ScanCardActivityAction(CardFormScanCardActivity cardFormScanCardActivity, int i) {
        this.actionId = i;
        this.activity = cardFormScanCardActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CardFormScanCardActivity cardFormScanCardActivity = this.activity;
        // Id 0 and any unlisted id reset the scanner view. Id 1 reloads the scanner settings
        // through the view model. For example, actionId 2 falls to the default branch and resets
        // the scanner.
        switch (this.actionId) {
            case 0:
                CardFormScanCardActivity.Companion companion = CardFormScanCardActivity.Companion;
                cardFormScanCardActivity.getBinding2().scannerView.reset();
                return Unit.INSTANCE;
            case 1:
                CardFormScanCardActivity.Companion companion2 = CardFormScanCardActivity.Companion;
                cardFormScanCardActivity.getViewModel().loadScannerSettings();
                return Unit.INSTANCE;
            default:
                CardFormScanCardActivity.Companion companion3 = CardFormScanCardActivity.Companion;
                cardFormScanCardActivity.getBinding2().scannerView.reset();
                return Unit.INSTANCE;
        }
    }
}
