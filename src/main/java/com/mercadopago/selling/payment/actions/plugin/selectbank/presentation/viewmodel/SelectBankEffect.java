/*
 * Marker interface with no methods, grouping effect types such as NavigateBack.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel;

public interface SelectBankEffect {
}
