/*
 * Callbacks a category editing host implements: a chosen category, adding products, creating a
 * category, and going back.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;

public interface EditProductCategoryListener {

    void onCategoryChosen(Category category);

    void onAddProducts();

    void onCreateCategory();

    void onBack();
}
