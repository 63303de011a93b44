/*
 * Builds a CatalogSummaryUseCase as a (DiScope) -> CatalogSummaryUseCase factory, using the
 * DomainCatalogRepository that the global DiContainer registry resolves.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogSummaryUseCase

internal object ModuleCatalogLoad47 : (DiScope) -> CatalogSummaryUseCase {
    override fun invoke(it: DiScope): CatalogSummaryUseCase {
        val repository = DiContainer.registry.resolve(DomainCatalogRepository::class.java, null)
        // Each call yields a new instance, and a null or foreign registry value throws at this
        // cast.
        val useCase = CatalogSummaryUseCase(repository as DomainCatalogRepository)
        return useCase
    }
}
