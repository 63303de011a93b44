/*
 * Sends each amount typed into the amount field to the fragment's view model for validation, as a
 * double.
 */
package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin;

public final class DebinAmountListener implements com.quanerex.android.andesui.amountfield.listener.a {
    public final RecurrenceCalculatorDebinFragment fragment;

    public DebinAmountListener(RecurrenceCalculatorDebinFragment recurrenceCalculatorDebinFragment) {
        this.fragment = recurrenceCalculatorDebinFragment;
    }

    @Override // com.quanerex.android.andesui.amountfield.listener.a
    public final void m(String str) {
        // A null text counts as 0.0, and text such as "12.5" becomes 12.5; text that
        // Double.parseDouble cannot read throws NumberFormatException.
        double parseDouble = str != null ? Double.parseDouble(str) : 0.0d;
        int i = RecurrenceCalculatorDebinFragment.DEFAULT_INDEX;
        this.fragment.getViewModel().validateInput(parseDouble);
    }
}
