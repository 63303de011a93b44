/*
 * Singleton intent for a back press; with no equals override, equality is identity.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel;

public final class BackPressed implements SelectBankIntent {
    public static final BackPressed INSTANCE = new BackPressed();

    private BackPressed() {
    }
}
