/*
 * Provides a new SplashCongratsAnalytics from its no-argument constructor to the DI container.
 * SplashCongratsPresenterBinding resolves this type as its analytics dependency.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics.SplashCongratsAnalytics

object SplashCongratsAnalyticsBinding : (DiScope) -> SplashCongratsAnalytics {
    override fun invoke(hub: DiScope): SplashCongratsAnalytics = SplashCongratsAnalytics()
}
