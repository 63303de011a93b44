/*
 * Handles the back press on the monthly screen by disabling itself and emitting a refresh UI event
 * through the monthly fragment, so the fragment, not this callback, decides the outcome.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly;

import androidx.activity.OnBackPressedCallback;

public final class DomiMonthlyBackPressedCallback extends OnBackPressedCallback {
    public final DomiMonthlyFragment monthlyFragment;

    public DomiMonthlyBackPressedCallback(DomiMonthlyFragment monthlyFragment) {
        super(true);
        this.monthlyFragment = monthlyFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        setEnabled(false);
        // The event is a shared static instance, so no object is allocated per press.
        MonthlyUiEvent.RefreshUiEvent instance = MonthlyUiEvent.RefreshUiEvent.instance;
        DomiMonthlyFragment.Companion companion = DomiMonthlyFragment.Companion;
        monthlyFragment.emitUiEvent(instance);
    }
}
