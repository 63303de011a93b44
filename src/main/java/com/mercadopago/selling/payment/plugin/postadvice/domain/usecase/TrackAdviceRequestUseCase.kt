/*
 * Emits an analytics event for each post-advice request, tagging it with the payment id, the
 * current feature data and a fixed card payment type.
 */
package com.mercadopago.selling.payment.plugin.postadvice.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.event.PostAdviceRequestEvent

internal class TrackAdviceRequestUseCase(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
) {
    fun trackRequest(paymentId: String) {
        // If getFeatureData fails, the event is still sent with a null feature.
        analyticService.track(
            event = PostAdviceRequestEvent(
                paymentId = paymentId,
                feature = trackerRepository.getFeatureData().getOrNull(),
                paymentType = PAYMENT_TYPE_CARD
            )
        )
    }

    companion object {
        private const val PAYMENT_TYPE_CARD = "card"
    }
}
