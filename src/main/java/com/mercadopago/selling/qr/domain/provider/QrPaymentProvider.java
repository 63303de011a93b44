/*
 * Empty interface declaring no methods, so implementers need no behavior.
 */
package com.mercadopago.selling.qr.domain.provider;

public interface QrPaymentProvider {

}
