/*
 * Builds a DeviceRepositoryImpl for the DI container, fetching its advice data source factory,
 * Gson and PTM service holder from the global service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.google.gson.Gson
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmServiceHolder
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

object DeviceRepositoryProvider : (DiScope) -> DeviceRepositoryImpl {

    /**
     * The passed scope is ignored; each call reads from DiContainer.serviceLocator and constructs
     * a new repository instance.
     */
    override fun invoke(it: DiScope): DeviceRepositoryImpl {
        val serviceLocator: ServiceLocator = DiContainer.serviceLocator
        // Each dependency is looked up by its class alone, with null as the second argument.
        return DeviceRepositoryImpl(
            dataSource = serviceLocator.get(AdviceDataSourceFactory::class.java, null),
            gson = serviceLocator.get(Gson::class.java, null),
            ptmApiManager = serviceLocator.get(PtmServiceHolder::class.java, null)
        )
    }
}
