/*
 * Builds a new FlowRepository on each call. It takes a network helper and a remote flow service
 * from the shared service locator and passes them, in that order, to the constructor.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.datasources.remote.services.FlowRemoteService
import com.mercadopago.mpos.fcu.domain.repositories.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object FlowRepositoryFactory : (DiScope) -> FlowRepository {
    override fun invoke(it: DiScope): FlowRepository {
        // The hard cast throws if the locator returns null or an object of another type.
        val networkClient =
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null) as NetworkHelper
        val flowRemoteService =
            DiContainer.serviceLocator.get(FlowRemoteService::class.java, null) as FlowRemoteService
        return FlowRepository(networkClient, flowRemoteService)
    }
}
