/*
 * Marker interface for payment selector states; PaymentSelectorIdleState is one implementation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain;

public interface PaymentSelectorState {
}
