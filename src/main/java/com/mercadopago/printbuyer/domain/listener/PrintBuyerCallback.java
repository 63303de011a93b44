/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package com.mercadopago.printbuyer.domain.listener;

public interface PrintBuyerCallback {
}
