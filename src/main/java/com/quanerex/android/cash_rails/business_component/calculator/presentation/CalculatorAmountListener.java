/*
 * Forwards each change in the amount field to the calculator's view model as an AmountChanged UI
 * event.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation;

import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener;

public final class CalculatorAmountListener implements OnAmountChangeListener {

    public final CalculatorActivity activity;

    public CalculatorAmountListener(CalculatorActivity calculatorActivity) {
        this.activity = calculatorActivity;
    }

    @Override
    public final void onAmountChanged(String str) {
        // A null amount is sent as an empty string, so the event never carries null.
        if (str == null) {
            str = "";
        }
        int i = CalculatorActivity.INITIAL_VALUE;
        // The view model is fetched from the activity on every change instead of being cached in
        // this listener.
        this.activity.getViewModel().processUiEvent(new CalculatorUiEvent.AmountChanged(str));
    }
}
