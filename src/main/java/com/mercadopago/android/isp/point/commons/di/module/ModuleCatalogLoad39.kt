/*
 * Builds a CatalogBifurcatorSecond around the DomainCatalogRepository taken from the global
 * service locator, wrapped as a factory function the DI container can invoke with a scope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator.CatalogBifurcatorSecond

internal object ModuleCatalogLoad39 : Function1<DiScope, CatalogBifurcatorSecond> {
    override operator fun invoke(it: DiScope): CatalogBifurcatorSecond {
        val resolve = DiContainer.serviceLocator.resolve(DomainCatalogRepository::class.java, null) as DomainCatalogRepository
        // Like CatalogBifurcatorFirst, it needs only the repository.
        return CatalogBifurcatorSecond(resolve)
    }
}
