/*
 * Empty marker interface implemented by ResetAction.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel;

public interface ViewModelAction {
}
