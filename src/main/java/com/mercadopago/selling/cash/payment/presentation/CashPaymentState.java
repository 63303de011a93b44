/*
 * Marker interface for cash payment states; ViewDestroyEvent implements it.
 */
package com.mercadopago.selling.cash.payment.presentation;

public interface CashPaymentState {
}
