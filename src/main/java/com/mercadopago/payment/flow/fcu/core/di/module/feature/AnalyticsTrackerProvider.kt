/*
 * Supplies a new AnalyticsTracker on every invocation; it ignores the DiScope it receives and
 * pulls nothing from the service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker

typealias AnalyticsTrackerProvider = ((DiScope) -> AnalyticsTracker)

val analyticsTracker: AnalyticsTrackerProvider
    get() = { AnalyticsTracker() }
