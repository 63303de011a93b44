/*
 * Shows the products of one category in CategoryProductsActivity once loading ends. Mode 0 marks
 * products as loaded and stores the new list on the presenter. It then toggles the list, the empty
 * layout and the detail panel to match that list. Any other mode shows the network error refresh
 * layout and tracks an internet_error friction view.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import android.view.View
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CategoryProductsActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.Search

class CategoryProductsCallback(
    val presenter: CategoryProductsPresenter,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val search = p1 as Search<Product>?
                presenter.productsLoaded = true
                // A null Search or null results keeps the previous presenter.products, so the
                // empty check below runs against that older list.
                search?.results?.let {
                    presenter.products = it
                }

                if (presenter.products.isEmpty()) {
                    presenter.view?.let {
                        val activity = it as CategoryProductsActivity
                        activity.productsList.visibility = View.GONE
                        activity.emptyLayout.visibility = View.VISIBLE
                        // For an empty list the detail panel is hidden only on tablet landscape,
                        // while the non-empty branch makes it visible on every layout.
                        if (activity.resources.getBoolean(BoolResources.isTabletLandscape)) {
                            activity.detailPanel.visibility = View.GONE
                        }
                    }
                } else {
                    presenter.view?.let {
                        val list = presenter.products
                        val activity = it as CategoryProductsActivity
                        val adapter = activity.adapter
                        adapter.items = list
                        // Both lists get the same reference, so any earlier filtered contents are
                        // replaced by the full list.
                        adapter.filteredItems = list
                        adapter.notifyDataSetChanged()
                        activity.productsList.visibility = View.VISIBLE
                        activity.emptyLayout.visibility = View.GONE
                        activity.detailPanel.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                presenter.view?.let {
                    (it as CategoryProductsActivity).apply {
                        showRegularLayout()
                        showNetworkErrorRefreshLayout()
                        (presenter as CategoryProductsPresenter).analytics.trackFrictionView("internet_error").trackView()
                    }
                }
            }
        }
    }
}
