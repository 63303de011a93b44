/*
 * Marker interface grouping the button-press event types.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation;

public interface SelectCurrencyEvent {
}
