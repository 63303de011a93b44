/*
 * Applies the results of the category list calls to the presenter and its CategoriesListActivity,
 * chosen by mode. Mode 0 takes a Search of categories, mode 1 shows the network error layout and
 * tracks an internet_error friction view, mode 2 clears the model cache, and any other mode
 * expects a PointApiError. Mode 0 updates the model and the presenter even when no view is
 * attached, and only the view calls are skipped then.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.error.factory.ViewErrorModelFactory
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CategoriesListActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.Search

class CategoriesListCallback(
    val presenter: CategoriesListPresenter,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // When the Search or its results list is null nothing happens, so categoriesLoaded
                // keeps its earlier value.
                val search = p1 as Search<Category>?
                search?.results?.let {
                    presenter.model.notifyChanged()
                    presenter.categoriesLoaded = true
                    if (it.isEmpty()) {
                        presenter.view?.let { view -> (view as CategoriesListActivity).showEmptyState() }
                    } else {
                        presenter.view?.let { view -> (view as CategoriesListActivity).showCategories(search.results) }
                    }
                }
            }
            1 -> {
                presenter.view?.let { view ->
                    val activity = view as CategoriesListActivity
                    activity.showNetworkErrorRefreshLayout()
                    (activity.presenter as CategoriesListPresenter).analytics.trackFrictionView("internet_error").trackView()
                }
            }
            2 -> {
                presenter.model.clearCache()
            }
            else -> {
                val error = p1 as PointApiError
                // Only status 405 leads to the generic error screen built from the application
                // context; any other status is ignored here.
                if (error.status == 405) {
                    presenter.view?.let { view ->
                        val activity = view as CategoriesListActivity
                        ServiceLocator.resolve(FlowNavigator::class.java).showError(
                            ServiceLocator.resolve(ViewErrorModelFactory::class.java).getViewErrorModel(activity.applicationContext),
                            false
                        )
                    }
                }
            }
        }
    }
}
