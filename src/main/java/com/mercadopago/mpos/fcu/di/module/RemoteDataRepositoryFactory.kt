package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.mpos.fcu.datasources.remote.services.DeviceRemoteService
import com.mercadopago.mpos.fcu.domain.repositories.RemoteDataRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkClient

internal object RemoteDataRepositoryFactory : Function1<DiScope, RemoteDataRepository> {
    /**
     * Both dependencies come from the global locator and the scope is unused. Each cast throws if
     * its lookup yields null or an unexpected type.
     */
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        RemoteDataRepository(
            networkClient = resolve(NetworkClient::class.java, null) as NetworkClient,
            deviceRemoteService = resolve(DeviceRemoteService::class.java, null) as DeviceRemoteService
        )
    }
}
