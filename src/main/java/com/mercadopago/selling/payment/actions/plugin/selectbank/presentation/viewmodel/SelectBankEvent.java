/*
 * Marker interface grouping event types such as BankSelected and DismissModal.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel;

public interface SelectBankEvent {
}
