/*
 * Catches the back press on the calculator fragment and turns it into a cancel UI event that the
 * fragment emits.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator;

import androidx.activity.OnBackPressedCallback;

public final class CalculatorBackPressedCallback extends OnBackPressedCallback {
    public final DomiCalculatorFragment fragment;

    public CalculatorBackPressedCallback(DomiCalculatorFragment domiCalculatorFragment) {
        // Starts enabled, so the first back press reaches this callback.
        super(true);
        this.fragment = domiCalculatorFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Disabled before the event is emitted, so only the first back press is handled here.
        // Later presses go to other handlers.
        setEnabled(false);
        DomiCalculatorFragment domiCalculatorFragment = this.fragment;
        domiCalculatorFragment.emitUiEvent(CalculatorUiEvent.CancelUiEvent.INSTANCE);
    }
}
