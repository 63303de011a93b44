/*
 * Forwards each string passed to m into an AmountFieldBuilder, then runs that builder's
 * change-time validation when both the string and the builder's validator are present.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.ValidationEventType;

public final class AmountChangeListener implements com.quanerex.android.andesui.amountfield.listener.a {
    public final AmountFieldBuilder formField;

    public AmountChangeListener(AmountFieldBuilder formField) {
        this.formField = formField;
    }

    @Override
    public final void m(String amount) {
        AmountFieldBuilder field = this.formField;
        field.updateAmount(amount);
        if (amount != null) {
            AmountFieldBuilder.ConfirmOperationUiEvent innerValidationManager = field.validator;
            if (innerValidationManager != null) {
                innerValidationManager.validateConstraints(amount, field.amount, ValidationEventType.CHANGE);
            }
        }
    }
}
