/*
 * Builds a CatalogBifurcatorPresenter from a CatalogModel and an ErrorTracker resolved from
 * DiContainer, making a new presenter on each invoke.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogBifurcatorPresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object ModuleCatalogLoad51 : (DiScope) -> CatalogBifurcatorPresenter {
    override fun invoke(it: DiScope): CatalogBifurcatorPresenter {
        val registry = DiContainer.registry
        val catalogModel = registry.resolve(CatalogModel::class.java, null)
        val errorTracker = registry.resolve(ErrorTracker::class.java, null)
        // CatalogModel is the type the factory in this package builds from CatalogUseCase and
        // CatalogStore. Both casts are non-null, so a missing dependency throws before the
        // presenter exists.
        val presenter = CatalogBifurcatorPresenter(catalogModel as CatalogModel, errorTracker as ErrorTracker)
        return presenter
    }
}
