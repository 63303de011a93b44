/*
 * Assembles the SplashCongratsPresenter for the DI container from the flow navigator, the flow
 * state repository and the splash congrats analytics.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics.SplashCongratsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.presenters.SplashCongratsPresenter

object SplashCongratsPresenterBinding : (DiScope) -> SplashCongratsPresenter {
    /**
     * All three are resolved with a null scope in argument order. The analytics type is the one
     * SplashCongratsAnalyticsBinding builds, and any null or mistyped result throws from its cast.
     */
    override fun invoke(hub: DiScope): SplashCongratsPresenter =
        SplashCongratsPresenter(
            DiContainer.resolver.resolve(FlowNavigator::class.java, null) as FlowNavigator,
            DiContainer.resolver.resolve(FlowStateRepository::class.java, null) as FlowStateRepository,
            DiContainer.resolver.resolve(SplashCongratsAnalytics::class.java, null) as SplashCongratsAnalytics
        )
}
