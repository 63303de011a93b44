/*
 * Empty interface. EditCategoryAdapter keeps an instance of it but calls nothing on it.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

public interface CategoryAdapterListener {
}
