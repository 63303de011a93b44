/*
 * Wraps the DomainCatalogRepository from the shared service locator in a new
 * CatalogBifurcatorFirst, exposed as a (DiScope) -> CatalogBifurcatorFirst function for the DI
 * container.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator.CatalogBifurcatorFirst

internal object ModuleCatalogLoad36 : Function1<DiScope, CatalogBifurcatorFirst> {
    override operator fun invoke(it: DiScope): CatalogBifurcatorFirst {
        // If no DomainCatalogRepository is registered, the cast fails and nothing is built.
        val resolve = DiContainer.serviceLocator.resolve(DomainCatalogRepository::class.java, null) as DomainCatalogRepository
        return CatalogBifurcatorFirst(resolve)
    }
}
