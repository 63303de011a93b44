/*
 * Empty marker interface for UI states; InitialState implements it.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel;

public interface InstallmentsUiState {
}
