/*
 * Marker interface for payment selector events; the error and loading singletons implement it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain;

public interface PaymentSelectorEvent {
}
