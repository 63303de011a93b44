package com.mercadopago.android.isp.point.softpos.sdk.di

import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.di.ModuleScope

/**
 * Takes nothing from the locator, and each invoke constructs a new AnalyticsTracker.
 */
internal object AnalyticsTrackerFactory : (ModuleScope) -> AnalyticsTracker {

    override fun invoke(scope: ModuleScope): AnalyticsTracker =
        AnalyticsTracker()
}
