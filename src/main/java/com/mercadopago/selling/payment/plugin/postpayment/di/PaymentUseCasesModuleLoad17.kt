/*
 * Provides a lambda that builds PtmTrackEventReporterImpl from the same five located dependencies
 * that Load16 uses for PtmTrackEventReporter.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PtmTrackEventReporterImpl
import com.mercadopago.selling.ptm.domain.usecase.PtmTrackUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase

/**
 * Load14 looks up this concrete class as its own argument, next to PtmTrackEventReporter, so both
 * keys must resolve when Load14 runs.
 */
internal val PaymentUseCasesModuleLoad17 = {
    PtmTrackEventReporterImpl(
        ServiceLocator.instance.get(PtmTrackDataSource::class.java),
        ServiceLocator.instance.get(Analytics2::class.java),
        ServiceLocator.instance.get(PostPaymentAnalytics::class.java),
        ServiceLocator.instance.get(PtmTrackUseCase::class.java),
        ServiceLocator.instance.get(PtmUseCase::class.java)
    )
}
