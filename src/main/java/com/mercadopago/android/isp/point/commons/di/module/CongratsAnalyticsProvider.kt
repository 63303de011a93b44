/*
 * Builds CongratsAnalytics for the DI container without consulting the service locator.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object CongratsAnalyticsProvider : (DiScope) -> CongratsAnalytics {

    /**
     * Each invoke constructs a new instance, and the scope argument is unused.
     */
    override fun invoke(scope: DiScope) = CongratsAnalytics()
}
