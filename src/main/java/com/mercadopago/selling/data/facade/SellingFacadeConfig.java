/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.mercadopago.selling.data.facade;

public interface SellingFacadeConfig {
}
