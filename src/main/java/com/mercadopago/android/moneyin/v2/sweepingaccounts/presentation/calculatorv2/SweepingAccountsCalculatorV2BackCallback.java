/*
 * Handles system back on the V2 calculator fragment by switching itself off and emitting a
 * TapUiEvent.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculatorv2;

import androidx.activity.OnBackPressedCallback;

public final class SweepingAccountsCalculatorV2BackCallback extends OnBackPressedCallback {
    public final SweepingAccountsCalculatorV2Fragment fragment;

    public SweepingAccountsCalculatorV2BackCallback(SweepingAccountsCalculatorV2Fragment sweepingAccountsCalculatorV2Fragment) {
        // Created enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.fragment = sweepingAccountsCalculatorV2Fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Turned off first, so a second back press skips this handler and TapUiEvent is sent only
        // once unless re-enabled.
        setEnabled(false);
        UiEvent.TapUiEvent tapUiEvent = UiEvent.TapUiEvent.INSTANCE;
        SweepingAccountsCalculatorV2Fragment.Companion companion = SweepingAccountsCalculatorV2Fragment.Companion;
        this.fragment.emitUiEvent(tapUiEvent);
    }
}
