package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowController
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.EngineRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics.SplashCongratsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.presenters.SplashCongratsPresenter

/**
 * All three dependencies come from the global container with a null scope, not from the scope
 * passed in. Each cast throws if the resolver returns null or another type.
 */
object SplashCongratsPresenterBinding : (DiScope) -> SplashCongratsPresenter {
    override fun invoke(hub: DiScope): SplashCongratsPresenter =
        SplashCongratsPresenter(
            DiContainer.resolver.resolve(FlowController::class.java, null) as FlowController,
            DiContainer.resolver.resolve(EngineRepository::class.java, null) as EngineRepository,
            DiContainer.resolver.resolve(SplashCongratsAnalytics::class.java, null) as SplashCongratsAnalytics
        )
}
