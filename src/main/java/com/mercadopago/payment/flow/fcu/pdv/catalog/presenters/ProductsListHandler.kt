/*
 * Handles the products list request of the products list screen through one callable class whose
 * integer mode picks the branch. Mode 0 registers handlers on the ApiResult, so success reaches
 * mode 1 and failure reaches mode 2 with the same presenter. On success the model decides between
 * the empty state and merging the response into its list, and the screen then shows the whole
 * merged list. On failure the regular layout is restored and the error message is logged, with no
 * error screen shown.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ProductsListActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.Search
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

/**
 * Request callbacks of [ProductsListPresenter]; [mode] 0 wires the result,
 * 1 handles the loaded products and any other mode handles an error.
 */
class ProductsListHandler(private val presenter: ProductsListPresenter, private val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as ApiResult<Search<Product>>
                result.onSuccess(ProductsListHandler(presenter, 1))
                result.onError(ProductsListHandler(presenter, 2))
            }
            1 -> {
                // shouldRefresh receives true when search is null, when its results are null or
                // when the list is empty, because a null from the safe call is not equal to false;
                // a response with three products passes false.
                val search = value as Search<Product>?
                if (presenter.model.shouldRefresh(search?.results?.isNullOrEmpty() != false)) {
                    (presenter.view as ProductsListActivity?)?.showEmptyState()
                } else {
                    // The view is then given the model's whole list after merging, not only the
                    // products of this response.
                    presenter.model.mergeProducts(search?.results)
                    (presenter.view as ProductsListActivity?)?.showProducts(presenter.model.getProductsList())
                }
            }
            else -> {
                // A value that is not a PointApiError throws a ClassCastException here.
                val error = value as PointApiError
                (presenter.view as ProductsListActivity?)?.showRegularLayout()
                MposLogger.logMessage("Error getting products list ${error.message}")
            }
        }
    }
}
