/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.mercadopago.selling.data.domain.repository;

public interface SellingStateRepository {
}
