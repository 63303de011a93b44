/*
 * Wraps an Analytics2 service and an AnalyticsRepository, received through the constructor and
 * kept private.
 */
package com.mercadopago.selling.activity.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository

class AnalyticsTrackerUseCase(
    private val analyticService: Analytics2,
    private val trackerRepository: AnalyticsRepository
) {

}
