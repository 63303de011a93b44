/*
 * Declares a member-less interface, giving implementers a shared type but no methods.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters;

public interface CatalogAdapterContract {
}
