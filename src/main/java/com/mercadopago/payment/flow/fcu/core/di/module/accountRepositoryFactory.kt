package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.services.FcuConfigService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.AccountRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkClient

/**
 * configService is filled from FcuConfigService and resolved alongside NetworkClient on each
 * invocation. If either is missing, the cast throws.
 */
internal val accountRepositoryFactory: (DiScope) -> AccountRepository = {
    AccountRepository(
        networkClient = DiContainer.serviceLocator.resolve(NetworkClient::class.java, null) as NetworkClient,
        configService = DiContainer.serviceLocator.resolve(FcuConfigService::class.java, null) as FcuConfigService,
    )
}
