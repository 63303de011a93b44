/*
 * Passes each string given to a straight to the builder's updateAmount, with no validation step,
 * unlike AmountChangeListener.
 */
package com.quanerex.android.credits.ui_components.components.builders;

public final class AmountValidationListener implements com.quanerex.android.andesui.amountfield.listener.b {
    public final AmountFieldBuilder formField;

    public AmountValidationListener(AmountFieldBuilder formField) {
        this.formField = formField;
    }

    @Override
    public final void a(String amount) {
        this.formField.updateAmount(amount);
    }
}
