/*
 * Builds a CatalogExportUseCase for each invoke from the DomainCatalogRepository in the global
 * DiContainer registry, acting as a (DiScope) -> CatalogExportUseCase factory.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogExportUseCase

internal object ModuleCatalogLoad49 : (DiScope) -> CatalogExportUseCase {
    override fun invoke(it: DiScope): CatalogExportUseCase {
        val repository = DiContainer.registry.resolve(DomainCatalogRepository::class.java, null)
        // The repository cast throws on a null or mismatched value, so no use case is built
        // without it.
        val useCase = CatalogExportUseCase(repository as DomainCatalogRepository)
        return useCase
    }
}
