/*
 * Turns the amount field's text into a double and sends it to the calculator fragment as an
 * amount-changed UI event.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculator;

public final class CalculatorAmountListener implements com.quanerex.android.andesui.amountfield.listener.a {
    public final DomiCalculatorFragment fragment;

    public CalculatorAmountListener(DomiCalculatorFragment domiCalculatorFragment) {
        this.fragment = domiCalculatorFragment;
    }

    @Override
    public final void m(String str) {
        double parseDouble;
        // Null text counts as 0.0, and "12.5" gives 12.5. Text that Double.parseDouble cannot read
        // throws NumberFormatException out of this method, and no event is sent.
        if (str != null) {
            parseDouble = Double.parseDouble(str);
        } else {
            parseDouble = 0.0d;
        }
        this.fragment.emitUiEvent(new CalculatorUiEvent.AmountChangedUiEvent(parseDouble));
    }
}
