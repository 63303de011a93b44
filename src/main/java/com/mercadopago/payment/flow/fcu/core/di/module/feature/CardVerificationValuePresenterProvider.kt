/*
 * Wires CardVerificationValuePresenter with the flow navigator, the flow state repository and
 * CvvAnalytics, all fetched from the global service locator rather than from the DiScope passed
 * in.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics.CvvAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationValuePresenter

typealias CardVerificationValuePresenterProvider = ((DiScope) -> CardVerificationValuePresenter)

/**
 * CvvAnalytics comes from the locator, not straight from the cvvAnalytics provider, so it must
 * already be registered; each invocation builds a separate presenter.
 */
val cardVerificationValuePresenter: CardVerificationValuePresenterProvider
    get() = {
        CardVerificationValuePresenter(
            DiContainer.serviceLocator.get(FlowNavigator::class.java, null),
            DiContainer.serviceLocator.get(FlowStateRepository::class.java, null),
            DiContainer.serviceLocator.get(CvvAnalytics::class.java, null)
        )
    }
