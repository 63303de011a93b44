/*
 * Returns a fresh CongratsAnalyticsTracker on every call, built with no arguments and without
 * touching the service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.congrats.analytics.CongratsAnalyticsTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object ModuleQRPaymentMposLoad2 : (DiScope) -> CongratsAnalyticsTracker {
    override fun invoke(scope: DiScope): CongratsAnalyticsTracker {
        return CongratsAnalyticsTracker()
    }
}
