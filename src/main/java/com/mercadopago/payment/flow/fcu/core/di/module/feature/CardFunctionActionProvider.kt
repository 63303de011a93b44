/*
 * Builds a CardFunctionAction from the CardTokenUseCase and PaymentAnalyticsTracker registered in
 * the global service locator, looking both up only when the lambda runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokenUseCase
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.CardFunctionAction
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker

typealias CardFunctionActionProvider = ((DiScope) -> CardFunctionAction)

/**
 * Reading the property yields a new lambda, but the lookups run only when that lambda is called,
 * so both types must be registered by then.
 */
val cardFunctionAction: CardFunctionActionProvider
    get() = {
        CardFunctionAction(
            DiContainer.serviceLocator.get(CardTokenUseCase::class.java, null),
            DiContainer.serviceLocator.get(PaymentAnalyticsTracker::class.java, null)
        )
    }
