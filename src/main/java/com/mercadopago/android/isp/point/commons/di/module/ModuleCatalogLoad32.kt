/*
 * Builds a CategoriesListPresenter from a CategoriesModel and a CatalogAnalytics instance, both
 * taken from the global service locator, so the DI container can call it as a (DiScope) ->
 * presenter factory.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.analytics.CatalogAnalytics
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CategoriesModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CategoriesListPresenter

internal object ModuleCatalogLoad32 : Function1<DiScope, CategoriesListPresenter> {
    override operator fun invoke(it: DiScope): CategoriesListPresenter {
        val resolve = DiContainer.serviceLocator.resolve(CategoriesModel::class.java, null) as CategoriesModel
        // Resolved after the model, so a missing CategoriesModel registration fails first.
        val resolve2 = DiContainer.serviceLocator.resolve(CatalogAnalytics::class.java, null) as CatalogAnalytics
        return CategoriesListPresenter(resolve, resolve2)
    }
}
