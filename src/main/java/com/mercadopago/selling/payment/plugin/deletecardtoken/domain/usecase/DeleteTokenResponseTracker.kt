/*
 * Tracks a DeleteTokenResponseEvent carrying the code and status passed in by the use case.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.model.event.DeleteTokenResponseEvent

internal class DeleteTokenResponseTracker(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
) {

    operator fun invoke(code: Int, responseStatus: String) {
        // getOrNull means an analytics-data failure never blocks tracking. The flow is fixed to
        // "card".
        val deleteTokenEvent = DeleteTokenResponseEvent(code, responseStatus, trackerRepository.getFeatureData().getOrNull(), "card")
        analyticService.track(deleteTokenEvent)
    }
}
