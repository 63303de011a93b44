/*
 * Marker interface grouping intent types such as BackPressed and RetryPressed.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel;

public interface SelectBankIntent {
}
