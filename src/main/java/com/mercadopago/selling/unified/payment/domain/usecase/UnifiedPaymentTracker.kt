/*
 * Holds the analytics service and event path provider that PostUnifiedPaymentUseCase reads when
 * tracking payment requests.
 */
package com.mercadopago.selling.unified.payment.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics

class UnifiedPaymentTracker(
    val analyticService: Analytics2,
    val paymentEventPathProvider: PostPaymentAnalytics
)
