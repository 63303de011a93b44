/*
 * Tracks a DeleteTokenRequestEvent built from the current feature data.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.model.event.DeleteTokenRequestEvent

internal class DeleteTokenRequestTracker(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
) {


    operator fun invoke() {
        // A failed feature-data lookup becomes null, so the event is still sent with empty poi
        // fields. The flow is always "card".
        analyticService.track(DeleteTokenRequestEvent(trackerRepository.getFeatureData().getOrNull(), "card"))
    }
}
