/*
 * Marker interface with no methods, so implementers take on no contract.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

public interface CatalogListener {
}
