/*
 * Builds an EditCategoryLandscapePresenter whose only dependency is the CatalogDataModel resolved
 * from the service locator, and reads no scope values.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogDataModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryLandscapePresenter

internal object ModuleCatalogLoad25 : Function1<DiScope, EditCategoryLandscapePresenter> {
    override fun invoke(params: DiScope): EditCategoryLandscapePresenter {
        // The same CatalogDataModel type also feeds the category-products presenters in
        // ModuleCatalogLoad26 and ModuleCatalogLoad27.
        val catalogDataModel: CatalogDataModel = DiContainer.serviceLocator.resolve(CatalogDataModel::class.java, null)
        return EditCategoryLandscapePresenter(catalogDataModel)
    }
}
