/*
 * Catches the back press on the second-version calculator fragment and turns it into a
 * back-pressed UI event that the fragment emits.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2;

import androidx.activity.OnBackPressedCallback;

public final class CalculatorV2BackPressedCallback extends OnBackPressedCallback {
    public final DomiCalculatorV2Fragment fragment;

    public CalculatorV2BackPressedCallback(DomiCalculatorV2Fragment domiCalculatorV2Fragment) {
        // Starts enabled, so the first back press reaches this callback.
        super(true);
        this.fragment = domiCalculatorV2Fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Disabled before the event is emitted, so only the first back press is handled here.
        // Later presses go to other handlers.
        setEnabled(false);
        DomiCalculatorV2Fragment domiCalculatorV2Fragment = this.fragment;
        domiCalculatorV2Fragment.emitUiEvent(CalculatorV2UiEvent.BackPressedUiEvent.INSTANCE);
    }
}
