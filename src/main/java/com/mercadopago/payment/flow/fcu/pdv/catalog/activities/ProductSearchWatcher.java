/*
 * Filters the product list while the user types in the search field, by running a ProductFilter
 * over the activity's product adapter after each edit.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductFilter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductListAdapter;

public class ProductSearchWatcher implements TextWatcher {
    public final ProductsListActivity context;

    public ProductSearchWatcher(ProductsListActivity context) {
        this.context = context;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only the final text matters, so the two earlier callbacks stay empty. A new
        // ProductFilter is built for every change and is given the whole current text, not just
        // the edited part.
        ProductListAdapter adapter = context.productsAdapter;
        new ProductFilter(adapter).filter(s.toString());
    }
}
