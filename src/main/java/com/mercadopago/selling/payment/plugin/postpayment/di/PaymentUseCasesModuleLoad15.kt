/*
 * Provides a lambda that builds AnalyticsEventSource from the located Analytics2 and
 * PostPaymentAnalytics; Load14 resolves this type as the tracker's first argument.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.AnalyticsEventSource
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics

internal val PaymentUseCasesModuleLoad15 = {
    AnalyticsEventSource(
        ServiceLocator.instance.get(Analytics2::class.java),
        ServiceLocator.instance.get(PostPaymentAnalytics::class.java)
    )
}
