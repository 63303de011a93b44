/*
 * Marker interface grouping effect types such as DoneEffect.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation;

public interface SelectCurrencyEffect {
}
