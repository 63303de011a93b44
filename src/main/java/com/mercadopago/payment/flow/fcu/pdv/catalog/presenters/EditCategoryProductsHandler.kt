/*
 * Handles the product list request of a category editing screen through one callable class whose
 * integer mode picks the branch. Mode 0 receives the ApiResult and registers two new handlers on
 * it, so success reaches mode 1 and failure reaches mode 2 with the same presenter. On success the
 * activity's adapter is filled, its products already in the category are moved to the front, and
 * the regular layout is shown. On failure the network refresh layout is shown and an
 * internet_error friction view is tracked. Each branch touches the UI only while the presenter's
 * view is a non-null EditCategoryProductsActivity.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditCategoryProductsActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.Search
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import com.mercadopago.payment.flow.fcu.utils.tracking.error.trackFrictionView
import com.mercadopago.payment.flow.fcu.utils.tracking.trackView

/**
 * Request callbacks of [EditCategoryProductsPresenter]; [mode] 0 wires the result,
 * 1 handles the loaded products and any other mode handles an error.
 */
class EditCategoryProductsHandler(private val presenter: EditCategoryProductsPresenter, private val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Only the ApiResult type is checked at runtime here; the Search<Product> type
                // argument is not, so a payload of another shape is only caught by the cast in
                // mode 1.
                val result = value as ApiResult<Search<Product>>
                result.onSuccess(EditCategoryProductsHandler(presenter, 1))
                result.onError(EditCategoryProductsHandler(presenter, 2))
            }
            1 -> {
                val search = value as Search<Product>?
                (presenter.view as EditCategoryProductsActivity?)?.let { activity ->
                    val list = search?.results
                    val adapter = activity.adapter
                    adapter.products = list
                    // Products already in the category are moved to the top of the list
                    val selected = ArrayList<Product>()
                    // The matching products are gathered first and the list is changed only after
                    // the loop, so the list is never modified while it is being iterated.
                    for (product in adapter.products) {
                        if (adapter.isInCategory(product)) {
                            selected.add(product)
                        }
                    }
                    // Removing and then inserting at index 0 keeps the order inside both groups:
                    // with products A, B, C where only C is in the category, the list becomes C,
                    // A, B.
                    adapter.products.removeAll(selected)
                    adapter.products.addAll(0, selected)
                    adapter.refreshSelection()
                    adapter.notifyDataSetChanged()
                    activity.showRegularLayout()
                }
            }
            else -> {
                (presenter.view as EditCategoryProductsActivity?)?.let { activity ->
                    activity.showRegularLayout()
                    // Tracking goes through the activity's own presenter, cast to
                    // EditCategoryProductsPresenter, so a presenter of any other type throws here.
                    activity.showNetworkErrorRefreshLayout()
                    (activity.presenter as EditCategoryProductsPresenter).pageScreenId.trackFrictionView("internet_error").trackView()
                }
            }
        }
    }
}
