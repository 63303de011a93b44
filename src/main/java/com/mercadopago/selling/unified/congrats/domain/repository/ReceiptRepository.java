/*
 * Empty interface declaring no methods or constants.
 */
package com.mercadopago.selling.unified.congrats.domain.repository;

public interface ReceiptRepository {
}
