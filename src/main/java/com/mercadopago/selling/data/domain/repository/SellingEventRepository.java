/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package com.mercadopago.selling.data.domain.repository;

public interface SellingEventRepository {
}
