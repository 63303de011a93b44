/*
 * Each call builds a new AnalyticsTracker with no arguments and makes no container lookups.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * Provides an instance of [AnalyticsTracker].
 */
internal object AnalyticsTrackerProvider : (DiScope) -> AnalyticsTracker {
    override fun invoke(params: DiScope) = AnalyticsTracker()
}
