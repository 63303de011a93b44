/*
 * Builds an EditCategoryProductsPresenter from a CatalogDataModel and an ErrorTracker resolved
 * from the service locator, without reading the scope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogDataModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryProductsPresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object ModuleCatalogLoad26 : Function1<DiScope, EditCategoryProductsPresenter> {
    override fun invoke(params: DiScope): EditCategoryProductsPresenter {
        // Unlike ModuleCatalogLoad27, this factory takes no Category from the scope, so nothing
        // here raises ParameterNotFoundException.
        val catalogDataModel: CatalogDataModel = DiContainer.serviceLocator.resolve(CatalogDataModel::class.java, null)
        val errorTracker: ErrorTracker = DiContainer.serviceLocator.resolve(ErrorTracker::class.java, null)
        return EditCategoryProductsPresenter(catalogDataModel, errorTracker)
    }
}
