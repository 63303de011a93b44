package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker2

/**
 * Builds a new analytics tracker with its default settings.
 */
internal object ModulePaymentMethodsLoad4 : (DiScope) -> AnalyticsTracker2 {
    /**
     * Every call constructs a fresh tracker, so no instance is shared between calls.
     */
    override fun invoke(it: DiScope) = AnalyticsTracker2()
}
