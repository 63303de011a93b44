/*
 * Pairs an AnalyticsRepository and Analytics2 used by PostOfflineDeclineUseCase to track the
 * response event.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository

class TrackOfflineDeclineResponse(
    val trackerRepository: AnalyticsRepository,
    val analyticService: Analytics2,
)
