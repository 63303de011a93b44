/*
 * Bundles the analytics service and tracker repository that invoke uses for the request event.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository

internal class TrackPaymentMethodsRequest(
    val analyticService: Analytics2,
    val trackerRepository: AnalyticsRepository
)
