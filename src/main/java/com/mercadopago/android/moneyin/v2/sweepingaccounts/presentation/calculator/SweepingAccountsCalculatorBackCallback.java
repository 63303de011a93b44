/*
 * Handles system back on the calculator fragment by switching itself off and emitting a
 * DismissUiEvent.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator;

import androidx.activity.OnBackPressedCallback;

public final class SweepingAccountsCalculatorBackCallback extends OnBackPressedCallback {
    public final SweepingAccountsCalculatorFragment fragment;

    public SweepingAccountsCalculatorBackCallback(SweepingAccountsCalculatorFragment sweepingAccountsCalculatorFragment) {
        // Created enabled, so back presses reach this handler from the moment it is registered.
        super(true);
        this.fragment = sweepingAccountsCalculatorFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Disabling before emitting stops later back presses from reaching this handler, so
        // DismissUiEvent goes out at most once unless something re-enables the callback.
        setEnabled(false);
        CalculatorUiEvent.DismissUiEvent dismissUiEvent = CalculatorUiEvent.DismissUiEvent.INSTANCE;
        SweepingAccountsCalculatorFragment.Companion companion = SweepingAccountsCalculatorFragment.Companion;
        this.fragment.emitUiEvent(dismissUiEvent);
    }
}
