/*
 * Supplies the injector with a new AnalyticsTracker on each invocation, built without any
 * looked-up dependencies.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object AnalyticsTrackerFactory : (DiScope) -> AnalyticsTracker {

    override fun invoke(scope: DiScope): AnalyticsTracker =
        AnalyticsTracker()
}
