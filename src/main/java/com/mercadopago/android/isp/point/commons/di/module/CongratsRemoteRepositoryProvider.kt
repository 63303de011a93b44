/*
 * Assembles a CongratsRemoteRepository from a NetworkHelper and a RemoteService. Both are pulled
 * from the global service locator rather than from the scope passed in.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.CongratsRemoteRepository
import com.mercadopago.android.isp.point.commons.data.service.remote.RemoteService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object CongratsRemoteRepositoryProvider : (DiScope) -> CongratsRemoteRepository {

    override fun invoke(
        scope: DiScope
    ): CongratsRemoteRepository {
        // NetworkHelper is resolved under the same key as in CongratsDataRepositoryProvider, so
        // both repositories are wired to the helper registered there.
        val networkClient: NetworkHelper =
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
        val remoteService: RemoteService =
            DiContainer.serviceLocator.get(RemoteService::class.java, null)

        // The third constructor parameter keeps its default value
        return CongratsRemoteRepository(networkClient, remoteService)
    }
}
