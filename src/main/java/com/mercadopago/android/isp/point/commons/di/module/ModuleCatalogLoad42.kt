/*
 * Builds a CatalogQueryUseCase when the DI container invokes this object as a (DiScope) ->
 * CatalogQueryUseCase factory, taking its single dependency from the global DiContainer registry.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogQueryUseCase

internal object ModuleCatalogLoad42 : (DiScope) -> CatalogQueryUseCase {
    override fun invoke(it: DiScope): CatalogQueryUseCase {
        val repository = DiContainer.registry.resolve(DomainCatalogRepository::class.java, null)
        // Each invoke constructs a new use case, and a resolved value that is null or not a
        // DomainCatalogRepository throws at this cast.
        val useCase = CatalogQueryUseCase(repository as DomainCatalogRepository)
        return useCase
    }
}
