/*
 * Builds a CatalogRepository from a NetworkHelper and a PdvService2 resolved from the global
 * service locator, packaged as a factory function the DI container can invoke.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.CatalogRepository
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService2
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object ModuleCatalogLoad35 : Function1<DiScope, CatalogRepository> {
    override operator fun invoke(it: DiScope): CatalogRepository {
        val resolve = DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
        val resolve2 = DiContainer.serviceLocator.resolve(PdvService2::class.java, null) as PdvService2
        // The network helper goes first and PdvService2 second, matching the constructor's
        // positional parameters.
        return CatalogRepository(resolve, resolve2)
    }
}
