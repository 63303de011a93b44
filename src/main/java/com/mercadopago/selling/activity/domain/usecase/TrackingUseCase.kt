/*
 * Keeps an AnalyticsRepository and an Analytics2 service as private constructor properties,
 * alongside an empty companion object.
 */
package com.mercadopago.selling.activity.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository

class TrackingUseCase(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
) {

    companion object
}
