package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.TrackingUtils
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker

/**
 * The key is the PaymentAnalyticsTracker interface, not PaymentAnalyticsImpl, so that interface key must
 * resolve.
 */
internal val trackingUtilsDefinition: (DiScope) -> TrackingUtils = {
    TrackingUtils(DiContainer.registry.get(PaymentAnalyticsTracker::class.java, null))
}
