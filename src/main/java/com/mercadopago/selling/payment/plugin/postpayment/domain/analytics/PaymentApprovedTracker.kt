/*
 * Groups five collaborators as public read-only properties: a PtmTrackPlugin, an Analytics2, a
 * PostPaymentAnalytics, a PtmValidateUseCase and a PtmFetchUseCase. The class declares no body or
 * methods.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.analytics

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPlugin
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmValidateUseCase

/**
 * The names differ from the types, so go by the type: basePaymentEventRepository is a
 * PtmTrackPlugin, and hasPTMTrack is a PtmFetchUseCase.
 */
class PaymentApprovedTracker(
    val basePaymentEventRepository: PtmTrackPlugin,
    val analyticService: Analytics2,
    val paymentEventPathProvider: PostPaymentAnalytics,
    val trackPtmPaymentEvent: PtmValidateUseCase,
    val hasPTMTrack: PtmFetchUseCase
)
