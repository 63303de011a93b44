/*
 * Empty interface declaring no methods, so implementers need no behavior.
 */
package com.mercadopago.selling.qr.domain.repository;

public interface QrPaymentRepository {

}
