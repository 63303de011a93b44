/*
 * Handles the catalog presenter's callbacks through a single callable, choosing the behavior by
 * the integer type fixed at construction. Paged category and product results are merged into the
 * presenter's updateTrigger and productsTrigger and then published with postValue. The fragment is
 * told to show results, errors or an empty state, and the total counts are stored back on the
 * presenter. Types 5 and 6 return LiveData derived from those triggers, and every other type
 * returns Unit. The caller must pass data of the shape its type expects, because every cast is
 * unchecked.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters

import android.view.View
import androidx.lifecycle.map
import com.quanerex.android.congrats.presentation.commons.extensions.ListFunction
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.CallbackDispatcher
import com.mercadopago.payment.flow.fcu.activities.NewPaymentActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.fragments.CatalogFragment
import com.mercadopago.payment.flow.fcu.utils.Search

/**
 * Needed because the untyped data and the trigger values are cast to generic lists and Search
 * types.
 */
@Suppress("UNCHECKED_CAST")
class CatalogPresenterAction(
    val presenter: CatalogPresenter,
    val type: Int
) : ((Any?) -> Any) {
    /**
     * A mismatched argument for the type, such as a non-List for type 1, fails at its cast with
     * ClassCastException.
     */
    override operator fun invoke(data: Any?): Any {
        when (type) {
            0 -> {
                // Merges a page of categories into the already loaded ones
                val result = data as DataResult2<*>?
                when (result) {
                    is DataResult2.Success<*> -> {
                        (presenter.view as CatalogFragment?)?.hasMoreCategories =
                            presenter.categoryOffset + 51 >= presenter.categoriesTotal
                        // Casting does not copy, so when the current value is an ArrayList, new
                        // categories are appended to that same list before it is posted.
                        val oldValues = (presenter.updateTrigger.value as ArrayList<Category>?) ?: arrayListOf()
                        val results = (result.data as Search<Category>).results
                        if (results != null) {
                            // Categories are matched by id, so re-fetching a page adds no
                            // duplicates; with ids 1 and 2 loaded and a page of 2 and 3, only 3 is
                            // appended.
                            results.forEach { category ->
                                if (presenter.updateTrigger.value?.firstOrNull { it.id.equals(category.id) } == null) oldValues.add(
                                    category
                                )
                            }
                            // oldValues can be empty here only if the page added nothing, so the
                            // fallback posts that empty results list.
                            if (oldValues.isNotEmpty())
                                presenter.updateTrigger.postValue(oldValues)
                            else
                                presenter.updateTrigger.postValue(results)
                        } else if (oldValues.isNotEmpty())
                            // A page with null results republishes the existing categories, or
                            // posts nothing if none are loaded.
                            presenter.updateTrigger.postValue(oldValues)
                        (presenter.view as CatalogFragment?)?.hideProgress()
                    }
                    is DataResult2.Error -> {
                        (presenter.view as CatalogFragment?)?.showError(result.failure)
                        (presenter.view as CatalogFragment?)?.let {
                            // On error, only the paging spinner is hidden and the trigger is left
                            // unchanged.
                            it.catalogView.productsPagingSpinner.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                val products = data as List<Product>
                // An empty product list marks the activity ready and replaces the fragment's root
                // content with the empty-state view.
                if (products.isEmpty())
                    (presenter.view as CatalogFragment?)?.apply {
                        (newPaymentView as NewPaymentActivity?)?.let { activity ->
                            activity.isFragmentReady = true
                            activity.bindingDelegate.requireBinding(CallbackDispatcher(activity, 18))
                        }
                        // Throws if the fragment's binding is null at this point.
                        binding!!.root.removeAllViews()
                        binding!!.root.addView(emptyStateView.root)
                    }
                else
                    (presenter.view as CatalogFragment?)?.showProducts(products)
            }
            2 -> {
                val categories = data as List<Category>
                // An empty category list leaves the view untouched.
                if (categories.isNotEmpty()) {
                    // Products without a category get an extra empty category
                    if (presenter.productsTrigger.value?.any { product -> product.categoryId == 0L } == true)
                        (presenter.view as CatalogFragment?)?.showCategories(categories.toMutableList().apply {
                            // The default Category is appended to a copy, so the list that was
                            // passed in stays unchanged.
                            add(
                                Category()
                            )
                        })
                    else
                        (presenter.view as CatalogFragment?)?.showCategories(categories)
                }
            }
            3 -> {
                // Merges a page of products into the already loaded ones
                val result = data as DataResult2<*>?
                when (result) {
                    is DataResult2.Success<*> -> {
                        (presenter.view as CatalogFragment?)?.hasMoreProducts =
                            presenter.productOffset + 51 >= presenter.productsTotal

                        // Null results count as an empty page, and the same id-based merge as for
                        // categories follows.
                        val products = (result.data as Search<Product>).results ?: arrayListOf()
                        val oldValues = (presenter.productsTrigger.value as ArrayList<Product>?) ?: arrayListOf()
                        products.forEach { product ->
                            if (presenter.productsTrigger.value?.firstOrNull { it.id.equals(product.id) } == null) oldValues.add(
                                product
                            )
                        }
                        // oldValues is empty only when the page was empty too, so the fallback
                        // posts an empty list.
                        if (oldValues.isNotEmpty())
                            presenter.productsTrigger.postValue(oldValues)
                        else
                            presenter.productsTrigger.postValue(products)
                        (presenter.view as CatalogFragment?)?.hideProgress()
                    }
                    is DataResult2.Error -> {
                        (presenter.view as CatalogFragment?)?.showError(result.failure)
                        (presenter.view as CatalogFragment?)?.hideProgress()
                    }
                    else -> {}
                }
            }
            // Stores the total product count, falling back to 0 on any non-success result,
            // including null.
            4 -> {
                val result = data as DataResult2<*>?
                presenter.productsTotal = when (result) {
                    is DataResult2.Success<*> -> (result.data as Number).toInt()
                    else -> 0
                }
            }
            5 -> {
                // Returns LiveData that refilters the products to this category each time
                // productsTrigger changes.
                val category = data as Category?
                return presenter.productsTrigger.map { list -> list.filter { product -> product.categoryId == category?.id } }
            }
            6 -> {
                // Returns updateTrigger mapped through ListFunction, built with the passed list.
                val list = data as List<*>?
                return presenter.updateTrigger.map(ListFunction(list, 6))
            }
            else -> {
                // Every unmatched type stores the category total, which is 0 unless the result is
                // a Success.
                val result = data as DataResult2<*>?
                presenter.categoriesTotal = when (result) {
                    is DataResult2.Success<*> -> (result.data as Number).toInt()
                    else -> 0
                }
            }
        }
        // Only types 5 and 6 return something other than Unit.
        return Unit
    }
}
