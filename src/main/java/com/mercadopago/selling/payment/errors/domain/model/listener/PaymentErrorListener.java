/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.mercadopago.selling.payment.errors.domain.model.listener;

public interface PaymentErrorListener {
}
