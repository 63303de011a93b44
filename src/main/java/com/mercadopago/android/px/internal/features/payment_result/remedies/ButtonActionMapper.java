/*
 * Builds a table once, when the class loads, from each PaymentResultButton.Action ordinal to a
 * case number: CHANGE_PM 1, MODAL_CHANGE_PM 2, KYC 3 and MODAL_PAY 4. Any constant not listed
 * keeps 0, so code switching through the table sends it to its default branch.
 */
package com.mercadopago.android.px.internal.features.payment_result.remedies;

import com.mercadopago.android.px.internal.features.payment_result.presentation.PaymentResultButton;

public abstract class ButtonActionMapper {

    // Switch case index for each PaymentResultButton.Action ordinal.
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$features$payment_result$presentation$PaymentResultButton$Action;

    static {
        // One slot per constant keeps indexing by any action's ordinal within bounds.
        final int[] cases = new int[PaymentResultButton.Action.values().length];
        // Each entry is guarded on its own, so a constant absent at run time leaves only its own
        // slot at 0 and the rest of the initializer still runs.
        try {
            cases[PaymentResultButton.Action.CHANGE_PM.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[PaymentResultButton.Action.MODAL_CHANGE_PM.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[PaymentResultButton.Action.KYC.ordinal()] = 3;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[PaymentResultButton.Action.MODAL_PAY.ordinal()] = 4;
        } catch (final NoSuchFieldError ignored) {
        }
        // The field is assigned only after every entry has been attempted.
        $SwitchMap$com$mercadopago$android$px$internal$features$payment_result$presentation$PaymentResultButton$Action = cases;
    }
}
