/*
 * Creates a CatalogSyncUseCase over the DomainCatalogRepository obtained from the global service
 * locator, as a function object the DI container calls with a scope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogSyncUseCase

internal object ModuleCatalogLoad37 : Function1<DiScope, CatalogSyncUseCase> {
    override operator fun invoke(it: DiScope): CatalogSyncUseCase {
        val resolve = DiContainer.serviceLocator.resolve(DomainCatalogRepository::class.java, null) as DomainCatalogRepository
        // A new use case is constructed on each invocation.
        return CatalogSyncUseCase(resolve)
    }
}
