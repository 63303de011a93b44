/*
 * An empty interface that DefaultPaymentProvider implements; it declares no methods at all.
 */
package com.mercadopago.selling.core.data.provider;

public interface PaymentProvider {
}
