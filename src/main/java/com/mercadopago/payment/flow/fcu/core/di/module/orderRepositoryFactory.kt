package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.services.ErrorService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.OrderRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * NetworkHelper and ErrorService are resolved when the factory is invoked, so both must be
 * registered beforehand or the cast throws.
 */
internal val orderRepositoryFactory: (DiScope) -> OrderRepository = {
    OrderRepository(
        networkClient = DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
        errorService = DiContainer.serviceLocator.resolve(ErrorService::class.java, null) as ErrorService,
    )
}
