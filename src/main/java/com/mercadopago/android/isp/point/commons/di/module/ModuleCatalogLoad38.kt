/*
 * Creates a CatalogFetchUseCase on top of the DomainCatalogRepository from the shared service
 * locator, exposed as a (DiScope) -> CatalogFetchUseCase factory.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.DomainCatalogRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogFetchUseCase

internal object ModuleCatalogLoad38 : Function1<DiScope, CatalogFetchUseCase> {
    override operator fun invoke(it: DiScope): CatalogFetchUseCase {
        // A registration that is absent or of the wrong type fails this cast.
        val resolve = DiContainer.serviceLocator.resolve(DomainCatalogRepository::class.java, null) as DomainCatalogRepository
        return CatalogFetchUseCase(resolve)
    }
}
