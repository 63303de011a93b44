/*
 * Builds a CatalogListUseCase on each invoke from the DomainCatalogRepository held in the global
 * DiContainer registry, acting as a function object from DiScope to the use case.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogListUseCase

internal object ModuleCatalogLoad44 : (DiScope) -> CatalogListUseCase {
    override fun invoke(it: DiScope): CatalogListUseCase {
        val repository = DiContainer.registry.resolve(DomainCatalogRepository::class.java, null)
        // The cast to the non-null repository type throws if resolution returned null or an
        // unrelated object.
        val useCase = CatalogListUseCase(repository as DomainCatalogRepository)
        return useCase
    }
}
