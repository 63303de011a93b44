package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.services.ErrorService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.OrderRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkClient

/**
 * NetworkClient and ErrorService are resolved when the factory is invoked, so both must be
 * registered beforehand or the cast throws.
 */
internal val orderRepositoryFactory: (DiScope) -> OrderRepository = {
    OrderRepository(
        networkClient = DiContainer.serviceLocator.resolve(NetworkClient::class.java, null) as NetworkClient,
        errorService = DiContainer.serviceLocator.resolve(ErrorService::class.java, null) as ErrorService,
    )
}
