/*
 * Defines a one-method callback that hands the chosen Product to its implementer.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters;

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;

// Custom listener
public interface ProductClickListener {
    void onProductClick(Product product);
}
