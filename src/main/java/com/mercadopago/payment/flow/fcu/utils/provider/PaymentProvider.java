/*
 * Empty interface; it declares no methods, so implementers owe nothing.
 */
package com.mercadopago.payment.flow.fcu.utils.provider;

public interface PaymentProvider {
}
