/*
 * Provides a lambda that assembles PaymentAnalyticsTracker from four analytics collaborators, each
 * fetched from the service locator at invocation time.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.AnalyticsEventSource
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentAnalyticsTracker
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PtmTrackAnalytics
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PtmTrackEventReporter
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PtmTrackEventReporterImpl

/**
 * The four arguments are, in order, the types built by Load15, Load16, Load17 and Load18, so all
 * four must resolve before this tracker can be built.
 */
internal val PaymentUseCasesModuleLoad14 = {
    PaymentAnalyticsTracker(
        ServiceLocator.instance.get(AnalyticsEventSource::class.java),
        ServiceLocator.instance.get(PtmTrackEventReporter::class.java),
        ServiceLocator.instance.get(PtmTrackEventReporterImpl::class.java),
        ServiceLocator.instance.get(PtmTrackAnalytics::class.java)
    )
}
