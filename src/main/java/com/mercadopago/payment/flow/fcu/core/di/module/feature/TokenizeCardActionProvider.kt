/*
 * Builds a TokenizeCardFunctionAction from the same two locator dependencies that the card
 * function action provider uses: CardTokenUseCase and PaymentAnalyticsTracker.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokenUseCase
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardFunctionAction
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker

typealias TokenizeCardActionProvider = ((DiScope) -> TokenizeCardFunctionAction)

/**
 * Both lookups run on every invocation, so CardTokenUseCase and PaymentAnalyticsTracker must be
 * registered before the action is requested; the DiScope argument goes unused.
 */
val tokenizeCardAction: TokenizeCardActionProvider
    get() = {
        TokenizeCardFunctionAction(
            DiContainer.serviceLocator.get(CardTokenUseCase::class.java, null),
            DiContainer.serviceLocator.get(PaymentAnalyticsTracker::class.java, null)
        )
    }
