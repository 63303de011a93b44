/*
 * Serves as a (DiScope) -> CatalogUpdateUseCase factory that wires a new CatalogUpdateUseCase to
 * the DomainCatalogRepository looked up in the shared DiContainer registry.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUpdateUseCase

internal object ModuleCatalogLoad43 : (DiScope) -> CatalogUpdateUseCase {
    override fun invoke(it: DiScope): CatalogUpdateUseCase {
        val repository = DiContainer.registry.resolve(DomainCatalogRepository::class.java, null)
        // The non-null cast fails right away if the registry hands back null or some other type.
        val useCase = CatalogUpdateUseCase(repository as DomainCatalogRepository)
        return useCase
    }
}
