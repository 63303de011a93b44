/*
 * A final PaymentProvider implementation that adds no fields or methods of its own.
 */
package com.mercadopago.selling.core.data.provider;

public final class DefaultPaymentProvider implements PaymentProvider {
}
