/*
 * Product kind of catalog entry, with no fields or behaviour.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.model;

public final class ProductItem extends CatalogItem2 {
}
