/*
 * Forwards each amount edit from the amount field to the calculator activity's view model as a
 * ChangeAmountUiEvent.
 */
package com.quanerex.android.cashout.presentation.calculator;

import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener;

public final class CalculatorAmountListener implements OnAmountChangeListener {

    public final CalculatorCrossActivity activity;

    public CalculatorAmountListener(CalculatorCrossActivity calculatorCrossActivity) {
        this.activity = calculatorCrossActivity;
    }

    @Override
    public final void onAmountChanged(String str) {
        // A null amount is sent as an empty string, so the event never carries null.
        if (str == null) {
            str = "";
        }
        int i = CalculatorCrossActivity.INIT_MARKER;
        this.activity.getViewModel().processUiEvent(new CalculatorUiEvent.ChangeAmountUiEvent(str));
    }
}
