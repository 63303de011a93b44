/*
 * Declares an empty interface; implementers take on no methods through it.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog;

public interface CatalogContract {
}
