package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.analytics.AnalyticsService
import com.mercadopago.selling.data.analytics.AnalyticsRepository

/**
 * Holds the analytics repository and service passed at construction.
 */
class NotifyStartSystem(
    val trackerRepository: AnalyticsRepository,
    val analyticService: AnalyticsService
) {

}
