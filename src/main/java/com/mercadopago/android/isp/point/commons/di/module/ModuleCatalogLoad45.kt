/*
 * Acts as a (DiScope) -> CatalogStatusUseCase factory that resolves the catalog repository from
 * DiContainer and passes it to a newly built CatalogStatusUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogStatusUseCase

internal object ModuleCatalogLoad45 : (DiScope) -> CatalogStatusUseCase {
    override fun invoke(it: DiScope): CatalogStatusUseCase {
        val repository = DiContainer.registry.resolve(DomainCatalogRepository::class.java, null)
        // This throws on a null or wrongly typed registry result rather than building a use case
        // without a repository.
        val useCase = CatalogStatusUseCase(repository as DomainCatalogRepository)
        return useCase
    }
}
