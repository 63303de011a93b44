/*
 * Creates a CatalogSaveUseCase over the DomainCatalogRepository resolved from the global service
 * locator, exposed as a factory function for the DI container.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogSaveUseCase

internal object ModuleCatalogLoad40 : Function1<DiScope, CatalogSaveUseCase> {
    override operator fun invoke(it: DiScope): CatalogSaveUseCase {
        val resolve = DiContainer.serviceLocator.resolve(DomainCatalogRepository::class.java, null) as DomainCatalogRepository
        // Each invocation returns a new use case instance.
        return CatalogSaveUseCase(resolve)
    }
}
