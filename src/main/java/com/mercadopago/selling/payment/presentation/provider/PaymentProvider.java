/*
 * Declares PaymentProvider, an empty interface with no methods of its own.
 */
package com.mercadopago.selling.payment.presentation.provider;

public interface PaymentProvider {
}
