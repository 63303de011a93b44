/*
 * Provides a lambda that builds PtmTrackAnalytics from the five dependencies that Load16 and
 * Load17 use, in the same order, with a PaymentErrorMapper added last.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentErrorMapper
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PtmTrackAnalytics
import com.mercadopago.selling.ptm.domain.usecase.PtmTrackUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUseCase

/**
 * Load14 resolves PtmTrackAnalytics as its fourth argument, so all six types here must be
 * resolvable whenever that tracker is built.
 */
internal val PaymentUseCasesModuleLoad18 = {
    PtmTrackAnalytics(
        ServiceLocator.instance.get(PtmTrackDataSource::class.java),
        ServiceLocator.instance.get(Analytics2::class.java),
        ServiceLocator.instance.get(PostPaymentAnalytics::class.java),
        ServiceLocator.instance.get(PtmTrackUseCase::class.java),
        ServiceLocator.instance.get(PtmUseCase::class.java),
        ServiceLocator.instance.get(PaymentErrorMapper::class.java)
    )
}
