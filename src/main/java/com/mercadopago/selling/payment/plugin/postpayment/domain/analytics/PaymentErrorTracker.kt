/*
 * Holds the same five collaborators as PaymentApprovedTracker, plus a MapperDefaults. Each is a
 * public val set once through the constructor. The class declares no body or methods.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.analytics

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPlugin
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.MapperDefaults
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmValidateUseCase

/**
 * exceptionMessageMapper is the only member that the approved and rejected trackers lack.
 */
class PaymentErrorTracker(
    val basePaymentEventRepository: PtmTrackPlugin,
    val analyticService: Analytics2,
    val paymentEventPathProvider: PostPaymentAnalytics,
    val trackPtmPaymentEvent: PtmValidateUseCase,
    val hasPTMTrack: PtmFetchUseCase,
    val exceptionMessageMapper: MapperDefaults,
)
