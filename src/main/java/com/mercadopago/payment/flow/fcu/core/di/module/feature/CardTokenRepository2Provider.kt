package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.CardTokenRepository2
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

typealias CardTokenRepository2Provider = ((DiScope) -> CardTokenRepository2)

/**
 * Builds CardTokenRepository2, a type distinct from the CardTokenRepository used by the token use
 * cases; PaymentService and NetworkHelper must be registered.
 */
val cardTokenRepository2: CardTokenRepository2Provider
    get() = {
        CardTokenRepository2(
            DiContainer.serviceLocator.get(PaymentService::class.java, null),
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
        )
    }
