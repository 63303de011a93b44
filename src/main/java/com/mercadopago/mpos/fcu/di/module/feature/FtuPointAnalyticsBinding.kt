/*
 * Provides the DI container with a fresh FtuPointAnalytics from its no-argument constructor; the
 * scope goes unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

object FtuPointAnalyticsBinding : (DiScope) -> FtuPointAnalytics {
    override fun invoke(hub: DiScope): FtuPointAnalytics = FtuPointAnalytics()
}
