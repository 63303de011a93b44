/*
 * Filters a ProductListAdapter's products by title against a query, writing the query and the
 * resulting list straight into the adapter's public fields before handing the list back for
 * publishing, where the adapter is refreshed.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.widget.Filter;

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductFilter extends Filter {

    public final ProductListAdapter adapter;

    public ProductFilter(ProductListAdapter adapter) {
        super();

        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(final CharSequence constraint) {
        adapter.query = constraint.toString();

        if (adapter.query.isEmpty()) {
            // An empty query restores the full list itself, not a copy.
            adapter.filteredProducts = adapter.products;
        } else {
            ArrayList<Product> filtered = new ArrayList<>();
            for (final Product obj : adapter.products) {

                // A product is kept when containsIgnoreCase(query, title) holds, that is when the
                // title occurs inside the query ignoring case; e.g. the query "Big Coffee" keeps a
                // product titled "coffee".
                if (org.apache.commons.lang3.StringUtils.containsIgnoreCase(adapter.query, obj.getTitle())) {
                    filtered.add(obj);
                }
            }
            adapter.filteredProducts = filtered;
        }

        FilterResults results = new FilterResults();
        results.values = adapter.filteredProducts;
        return results;
    }

    @Override
    public final void publishResults(final CharSequence constraint, final FilterResults results) {
        adapter.filteredProducts = (List<Product>) results.values;
        // Rebinds every row against the new list and the stored query, which render reads for
        // highlighting.
        adapter.notifyDataSetChanged();
    }
}
