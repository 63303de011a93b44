/*
 * Builds an FcuDomainRepository from the registered NetworkHelper and FcuPaymentService, which are
 * resolved each time the factory runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.services.FcuPaymentService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.FcuDomainRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * NetworkHelper is resolved first. If it is absent, the cast throws and FcuPaymentService is never
 * looked up. The scope is unused.
 */
internal val fcuDomainRepositoryFactory: (DiScope) -> FcuDomainRepository = {
    FcuDomainRepository(
        networkClient = DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
        paymentService = DiContainer.serviceLocator.resolve(FcuPaymentService::class.java, null) as FcuPaymentService
    )
}
