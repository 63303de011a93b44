/*
 * Serves as a function object from DiScope to CatalogReportUseCase, building the use case around
 * the catalog repository looked up in DiContainer.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogReportUseCase

internal object ModuleCatalogLoad48 : (DiScope) -> CatalogReportUseCase {
    override fun invoke(it: DiScope): CatalogReportUseCase {
        val repository = DiContainer.registry.resolve(DomainCatalogRepository::class.java, null)
        // The cast to DomainCatalogRepository throws if the lookup gave null or the wrong type.
        val useCase = CatalogReportUseCase(repository as DomainCatalogRepository)
        return useCase
    }
}
