/*
 * Provides a lambda that builds PtmTrackEventReporter from a data source, two analytics services
 * and two PTM use cases, all looked up when the lambda runs.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PtmTrackEventReporter
import com.mercadopago.selling.ptm.domain.usecase.PtmTrackUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase

/**
 * Load17 resolves the same five types in the same order for PtmTrackEventReporterImpl, and Load14
 * requests both reporter types as separate arguments.
 */
internal val PaymentUseCasesModuleLoad16 = {
    PtmTrackEventReporter(
        ServiceLocator.instance.get(PtmTrackDataSource::class.java),
        ServiceLocator.instance.get(Analytics2::class.java),
        ServiceLocator.instance.get(PostPaymentAnalytics::class.java),
        ServiceLocator.instance.get(PtmTrackUseCase::class.java),
        ServiceLocator.instance.get(PtmUseCase::class.java)
    )
}
