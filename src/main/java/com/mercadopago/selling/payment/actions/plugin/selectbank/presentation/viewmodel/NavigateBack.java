/*
 * Singleton effect for going back; it carries no data at all.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel;

public final class NavigateBack implements SelectBankEffect {
    public static final NavigateBack INSTANCE = new NavigateBack();

    private NavigateBack() {
    }
}
