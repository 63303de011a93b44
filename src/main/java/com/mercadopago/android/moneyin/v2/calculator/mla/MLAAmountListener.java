/*
 * Passes each amount string from the field listener to the fragment's view model as a double.
 */
package com.mercadopago.android.moneyin.v2.calculator.mla;

public final class MLAAmountListener implements com.quanerex.android.andesui.amountfield.listener.a {
    public final MLACalculatorFragment fragment;

    public MLAAmountListener(MLACalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.quanerex.android.andesui.amountfield.listener.a
    public final void m(String str) {
        double d;
        // Null becomes 0.0 and "12.5" becomes 12.5; non-numeric text makes parseDouble throw
        // NumberFormatException out of m.
        d = str != null ? Double.parseDouble(str) : 0.0;
        MLACalculatorFragment.Companion companion = MLACalculatorFragment.Companion;
        this.fragment.getViewModel().onAmountUpdated(d);
    }
}
