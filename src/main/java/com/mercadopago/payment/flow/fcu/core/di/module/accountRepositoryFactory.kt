package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.services.FcuConfigService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.AccountRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * configService is filled from FcuConfigService and resolved alongside NetworkHelper on each
 * invocation. If either is missing, the cast throws.
 */
internal val accountRepositoryFactory: (DiScope) -> AccountRepository = {
    AccountRepository(
        networkClient = DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
        configService = DiContainer.serviceLocator.resolve(FcuConfigService::class.java, null) as FcuConfigService,
    )
}
