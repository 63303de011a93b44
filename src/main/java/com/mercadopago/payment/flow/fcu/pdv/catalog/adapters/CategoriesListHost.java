/*
 * Methodless marker type; CategoriesAdapter casts its host value to CategoriesListActivity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

public interface CategoriesListHost {
}
