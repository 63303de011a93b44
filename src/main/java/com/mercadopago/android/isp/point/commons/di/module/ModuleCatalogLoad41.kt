/*
 * Creates a CatalogDeleteUseCase over the DomainCatalogRepository from the shared service locator,
 * as a (DiScope) -> CatalogDeleteUseCase function object.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogDeleteUseCase

internal object ModuleCatalogLoad41 : Function1<DiScope, CatalogDeleteUseCase> {
    override operator fun invoke(it: DiScope): CatalogDeleteUseCase {
        // A null result or a wrong type here fails the cast, so no use case is returned.
        val resolve = DiContainer.serviceLocator.resolve(DomainCatalogRepository::class.java, null) as DomainCatalogRepository
        return CatalogDeleteUseCase(resolve)
    }
}
