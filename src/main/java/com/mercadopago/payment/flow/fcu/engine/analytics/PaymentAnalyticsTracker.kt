package com.mercadopago.payment.flow.fcu.engine.analytics

import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalytics

/**
 * PaymentAnalytics is resolved from ServiceLocator at construction unless one is passed in.
 */
class PaymentAnalyticsTracker(
    val paymentAnalytics: PaymentAnalytics =
        ServiceLocator.inject(PaymentAnalytics::class.java, null)
) : MposTracker() { }
