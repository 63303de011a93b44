/*
 * Handles the search screen's two LiveData streams and writes into the activity's adapter and
 * binding. feedResults is fixed at construction and decides how the untyped value is cast.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities

import android.view.View
import androidx.lifecycle.Observer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.adapters.ProductAdapter

/**
 * Observer for the search screen: 0 merges new results into the list,
 * any other value toggles the recent-searches label and clears the list.
 */
class SearchObserver(
    private val activity: SearchActivity,
    private val feedResults: Int,
) : Observer<Any?> {

    public override fun onChanged(t: Any?) {
        when (feedResults) {
            0 -> {
                val products: List<Product> = t as List<Product>
                // union keeps the existing order and appends unseen items, so [A, B] plus [B, C]
                // gives [A, B, C]. Duplicates are judged by Product equality.
                val merged: Set<Product> = activity.viewAdapter.products.union(products)
                activity.viewAdapter.products = merged.toList()
                activity.viewAdapter.notifyDataSetChanged()
            }
            else -> {
                // false hides the recent-searches label and true shows it; the adapter's list is
                // emptied in both cases.
                activity.binding.recentText.setVisibility(
                    if (!(t as Boolean))
                        View.GONE
                    else View.VISIBLE
                )
                val viewAdapter: ProductAdapter = activity.viewAdapter
                viewAdapter.products = emptyList<Product>()
            }
        }
    }

}
