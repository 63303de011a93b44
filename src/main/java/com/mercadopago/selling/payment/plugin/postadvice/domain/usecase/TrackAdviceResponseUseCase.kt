/*
 * Emits an analytics event carrying the status code of each post-advice response; callers pass 0
 * for failures that have no code.
 */
package com.mercadopago.selling.payment.plugin.postadvice.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.event.PostAdviceResponseEvent

internal class TrackAdviceResponseUseCase(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
) {
    fun trackResponse(status: Int) {
        // A failed feature lookup does not stop tracking; feature is then null.
        analyticService.track(
            event = PostAdviceResponseEvent(
                status = status,
                feature = trackerRepository.getFeatureData().getOrNull(),
            )
        )
    }
}
