/*
 * Builds a CategoryProductsPresenter from a CatalogDataModel and ErrorTracker held by the service
 * locator, plus an optional Category from the scope. The data model is resolved before the scope
 * is searched, and the scope search never throws.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogDataModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CategoryProductsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object ModuleCatalogLoad27 : Function1<DiScope, CategoryProductsPresenter> {
    override fun invoke(params: DiScope): CategoryProductsPresenter {
        val catalogDataModel: CatalogDataModel = DiContainer.serviceLocator.resolve(CatalogDataModel::class.java, null)
        // Optional parameter, looked up by exact type first, then by any assignable value.
        val category: Category? = params.values.firstOrNull { it != null && it::class == Category::class }
            ?.let { it as Category }
            ?: params.values.firstOrNull { it != null && Category::class.java.isAssignableFrom(it::class.java) }
                ?.let { it as Category }
        // An absent Category still reaches this lookup, unlike in ModuleCatalogLoad23, where the
        // same value is required.
        val errorTracker: ErrorTracker = DiContainer.serviceLocator.resolve(ErrorTracker::class.java, null)
        // With no Category in scope, null is passed as the second argument. An instance of a
        // Category subclass is found by the second, assignable pass.
        return CategoryProductsPresenter(catalogDataModel, category, errorTracker)
    }
}
