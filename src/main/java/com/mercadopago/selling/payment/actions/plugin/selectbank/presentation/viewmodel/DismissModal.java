/*
 * Stateless singleton event asking the view model to close the modal.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel;

public final class DismissModal implements SelectBankEvent {
    public static final DismissModal INSTANCE = new DismissModal();

    private DismissModal() {
    }
}
