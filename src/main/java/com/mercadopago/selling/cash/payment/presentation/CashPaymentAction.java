/*
 * Marker interface for cash payment actions; it declares no methods.
 */
package com.mercadopago.selling.cash.payment.presentation;

public interface CashPaymentAction {
}
