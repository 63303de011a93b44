/*
 * Builds an MposFlowRepository from the NetworkHelper and FlowRemoteService held by the shared
 * DiContainer service locator; the DiScope argument is not read.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.mpos.fcu.datasources.remote.services.FlowRemoteService
import com.mercadopago.mpos.fcu.domain.repositories.MposFlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * The declared result type is MposFlowRepository itself, so callers receive that concrete class.
 */
internal object FlowRepositoryFactory : Function1<DiScope, MposFlowRepository> {
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        MposFlowRepository(
            networkClient = resolve(NetworkHelper::class.java, null) as NetworkHelper,
            remoteService = resolve(FlowRemoteService::class.java, null) as FlowRemoteService
        )
    }
}
