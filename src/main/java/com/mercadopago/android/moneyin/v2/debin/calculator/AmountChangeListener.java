/*
 * Passes each amount-field text change to the calculator view model as a number to validate.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator;

public final class AmountChangeListener implements com.quanerex.android.andesui.amountfield.listener.a {
    public final DebinV2CalculatorActivity activity;

    public AmountChangeListener(DebinV2CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void m(String input) {
        // Null text counts as 0.0 and "12.5" validates 12.5, while non-numeric text makes
        // parseDouble throw NumberFormatException.
        double enteredAmount = input != null ? Double.parseDouble(input) : 0.0;
        DebinV2CalculatorActivity.Companion companion = DebinV2CalculatorActivity.Companion;
        activity.getViewModel().validateInput(enteredAmount);
    }
}
