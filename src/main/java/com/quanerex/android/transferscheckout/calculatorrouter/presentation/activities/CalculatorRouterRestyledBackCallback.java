/*
 * Starts enabled and handles back presses with an empty body, so a dispatched back press is
 * consumed without any action.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities;

import androidx.activity.OnBackPressedCallback;

public final class CalculatorRouterRestyledBackCallback extends OnBackPressedCallback {
    public CalculatorRouterRestyledBackCallback() {
        super(true);
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }
}
