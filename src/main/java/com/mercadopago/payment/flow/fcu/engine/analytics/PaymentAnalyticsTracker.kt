package com.mercadopago.payment.flow.fcu.engine.analytics

import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

/**
 * com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker is resolved from ServiceLocator at construction unless one is passed in.
 */
class PaymentAnalyticsTracker(
    val paymentAnalytics: com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker =
        ServiceLocator.inject(com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker::class.java, null)
) : MposTracker() { }
