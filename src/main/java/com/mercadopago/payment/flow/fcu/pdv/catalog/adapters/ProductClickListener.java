/*
 * Callback that receives a tapped product together with its list position.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;

public interface ProductClickListener {

    void onProductClick(int position, Product product);

}
