/*
 * Forwards amount-field text changes to the sweeping accounts calculator fragment as an
 * AmountChangedUiEvent carrying the parsed number.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator;

public final class SweepingAccountsAmountListener implements com.quanerex.android.andesui.amountfield.listener.a {
    public final SweepingAccountsCalculatorFragment fragment;

    public SweepingAccountsAmountListener(SweepingAccountsCalculatorFragment sweepingAccountsCalculatorFragment) {
        this.fragment = sweepingAccountsCalculatorFragment;
    }

    // Receives the amount text; a null amount counts as zero.
    @Override
    public final void m(String amount) {
        // Double.parseDouble turns "12.50" into 12.5 but throws NumberFormatException on text that
        // is not a number, such as "1,5", and nothing here catches it.
        double value = amount != null ? Double.parseDouble(amount) : 0.0;
        CalculatorUiEvent.AmountChangedUiEvent amountChangedUiEvent = new CalculatorUiEvent.AmountChangedUiEvent(value);
        SweepingAccountsCalculatorFragment.Companion companion = SweepingAccountsCalculatorFragment.Companion;
        this.fragment.emitUiEvent(amountChangedUiEvent);
    }
}
