/*
 * Builds a NetworkRepository from the NetworkHelper and FcuNetworkService held by the shared
 * DiContainer service locator; the DiScope argument is not read.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.mpos.fcu.domain.repositories.NetworkRepository
import com.mercadopago.payment.flow.fcu.core.services.FcuNetworkService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object NetworkRepositoryFactory : Function1<DiScope, NetworkRepository> {
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        // Each invocation creates a new repository, and a null or mistyped resolve result makes
        // the cast throw.
        NetworkRepository(
            networkClient = resolve(NetworkHelper::class.java, null) as NetworkHelper,
            fcuNetworkService = resolve(FcuNetworkService::class.java, null) as FcuNetworkService
        )
    }
}
