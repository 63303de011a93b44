/*
 * Empty marker interface implemented by BackAction2, ConfirmAction and InstallmentSelected.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel;

public interface InstallmentsEvent {
}
