/*
 * Builds a CatalogDataModel from a catalog use case and a catalog store, both fetched from the
 * shared service locator, and exposes this as a (DiScope) -> CatalogDataModel function for the DI
 * container.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogDataModel

internal object ModuleCatalogLoad28 : Function1<DiScope, CatalogDataModel> {
    override operator fun invoke(it: DiScope): CatalogDataModel {
        val resolve = DiContainer.serviceLocator.resolve(CatalogUseCase::class.java, null) as CatalogUseCase
        val resolve1 = DiContainer.serviceLocator.resolve(CatalogStore::class.java, null) as CatalogStore
        // Arguments are positional: use case first, then store.
        return CatalogDataModel(resolve, resolve1)
    }
}
