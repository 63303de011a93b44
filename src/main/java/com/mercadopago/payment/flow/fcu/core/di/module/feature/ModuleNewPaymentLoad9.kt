/*
 * Builds a CongratsNetworkRepository from a NetworkHelper and a CongratsService, both resolved
 * from DiContainer.serviceLocator when invoked.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsNetworkRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.service.CongratsService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * NetworkHelper comes before CongratsService here, unlike the service-first order used for
 * NetworkRepository and NetworkBackedRepository.
 */
internal object ModuleNewPaymentLoad9 : Function1<DiScope, CongratsNetworkRepository> {
    /**
     * Each call creates a new repository, evaluating the two locator lookups left to right, each
     * with null as its second argument.
     */
    override fun invoke(it: DiScope) = CongratsNetworkRepository(
        DiContainer.serviceLocator.get(NetworkHelper::class.java, null),
        DiContainer.serviceLocator.get(CongratsService::class.java, null)
    )
}
