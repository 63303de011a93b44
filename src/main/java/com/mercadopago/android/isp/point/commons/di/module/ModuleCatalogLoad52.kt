/*
 * Creates a CatalogModel from the CatalogUseCase and CatalogStore in the global DiContainer
 * registry.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogModel

internal object ModuleCatalogLoad52 : (DiScope) -> CatalogModel {
    override fun invoke(it: DiScope): CatalogModel {
        val registry = DiContainer.registry
        val catalogUseCase = registry.resolve(CatalogUseCase::class.java, null)
        val catalogStore = registry.resolve(CatalogStore::class.java, null)
        // The model sits between the presenters that resolve CatalogModel and the CatalogUseCase
        // facade, and a null or mistyped dependency throws at these casts.
        val catalogModel = CatalogModel(catalogUseCase as CatalogUseCase, catalogStore as CatalogStore)
        return catalogModel
    }
}
