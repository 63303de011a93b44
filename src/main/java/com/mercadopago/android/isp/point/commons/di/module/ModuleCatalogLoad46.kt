/*
 * Creates a CatalogRefreshUseCase backed by the DomainCatalogRepository from the shared
 * DiContainer registry, as a function object taking a DiScope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogRefreshUseCase

internal object ModuleCatalogLoad46 : (DiScope) -> CatalogRefreshUseCase {
    override fun invoke(it: DiScope): CatalogRefreshUseCase {
        val repository = DiContainer.registry.resolve(DomainCatalogRepository::class.java, null)
        // The repository is cast to a non-null type, so a missing or mismatched registry entry
        // fails here.
        val useCase = CatalogRefreshUseCase(repository as DomainCatalogRepository)
        return useCase
    }
}
