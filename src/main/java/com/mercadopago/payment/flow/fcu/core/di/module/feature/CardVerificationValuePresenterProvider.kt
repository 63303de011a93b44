package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowController
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.EngineRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics.CvvAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationValuePresenter

typealias CardVerificationValuePresenterProvider = ((DiScope) -> CardVerificationValuePresenter)

/**
 * Each call builds a new presenter from three lookups in the global locator, not the given scope;
 * flow controller, repository and CVV analytics must all be registered first.
 */
val cardVerificationValuePresenter: CardVerificationValuePresenterProvider
    get() = {
        CardVerificationValuePresenter(
            DiContainer.serviceLocator.get(FlowController::class.java, null),
            DiContainer.serviceLocator.get(EngineRepository::class.java, null),
            DiContainer.serviceLocator.get(CvvAnalytics::class.java, null)
        )
    }
