/*
 * Creates a CreateCategoryModalPresenter from a CategoryModel and an ErrorTracker, both resolved
 * through the global service locator, and wraps this as a (DiScope) -> presenter function.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateCategoryModalPresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object ModuleCatalogLoad30 : Function1<DiScope, CreateCategoryModalPresenter> {
    override operator fun invoke(it: DiScope): CreateCategoryModalPresenter {
        val resolve = DiContainer.serviceLocator.resolve(CategoryModel::class.java, null) as CategoryModel
        val resolve2 = DiContainer.serviceLocator.resolve(ErrorTracker::class.java, null) as ErrorTracker
        // Each call builds a fresh presenter, with the model first and the tracker second to match
        // the constructor's positional order.
        return CreateCategoryModalPresenter(resolve, resolve2)
    }
}
