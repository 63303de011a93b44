/*
 * Singleton intent for a retry press; one shared instance, no data.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel;

public final class RetryPressed implements SelectBankIntent {
    public static final RetryPressed INSTANCE = new RetryPressed();

    private RetryPressed() {
    }
}
