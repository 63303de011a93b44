/*
 * Text watcher for a CategoryProductsActivity search field that filters the activity's product
 * list on each edit. Only afterTextChanged does any work: it builds a new ProductFilter over the
 * activity's current adapter and filters by the field's full text.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductFilter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductListAdapter;

public class SearchTextWatcher implements TextWatcher {

    public final CategoryProductsActivity activity;

    public SearchTextWatcher(CategoryProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The adapter is read again on every change, so an adapter replaced on the activity is
        // picked up, and a new filter is built each time.
        ProductListAdapter adapter = activity.adapter;
        new ProductFilter(adapter).filter(s.toString());
    }
}
