/*
 * Pairs an Analytics2 service with a PostPaymentAnalytics instance as public properties, and the
 * class defines no methods of its own.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics

internal class TrackUnifiedPaymentRequestUseCase(
    val analyticService: Analytics2,
    val paymentEventPathProvider: PostPaymentAnalytics
)
