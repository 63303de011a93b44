/*
 * Bodyless class keeping an AnalyticsRepository and an Analytics2 service as private constructor
 * properties.
 */
package com.mercadopago.selling.activity.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository

class TrackEventUseCase(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
)
