/*
 * Empty marker type implemented by ResultSuccess, ResultError, ResultTimeout, ResultNoInternet and
 * ResultCompliantError.
 */
package com.mercadopago.selling.qr.domain.model;

public interface QrPaymentResult {

}
