/*
 * Binds CongratsAnalyticsTracker for the DI container: each invoke constructs a new tracker with
 * no dependencies and ignores the scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.congrats.analytics.CongratsAnalyticsTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

object CongratsAnalyticsTrackerBinding : (DiScope) -> CongratsAnalyticsTracker {
    override fun invoke(hub: DiScope): CongratsAnalyticsTracker = CongratsAnalyticsTracker()
}
