/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.utils;

public interface CatalogMarker {

}
