/*
 * Builds a RemoteDataRepository from the NetworkHelper and DeviceRemoteService held by the shared
 * DiContainer service locator; the DiScope argument is not read.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.mpos.fcu.datasources.remote.services.DeviceRemoteService
import com.mercadopago.mpos.fcu.domain.repositories.RemoteDataRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object RemoteDataRepositoryFactory : Function1<DiScope, RemoteDataRepository> {
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        // Each call yields a new repository, and a null or mistyped resolve result makes either
        // cast throw.
        RemoteDataRepository(
            networkClient = resolve(NetworkHelper::class.java, null) as NetworkHelper,
            deviceRemoteService = resolve(DeviceRemoteService::class.java, null) as DeviceRemoteService
        )
    }
}
