/*
 * Exposes the analytics repository and tracker that ReversePaymentUseCase uses directly for
 * reverse request events.
 */
package com.mercadopago.selling.payment.plugin.reverse.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository

internal class TrackReverseRequestUseCase(
    val trackerRepository: AnalyticsRepository,
    val analyticService: Analytics2
)
