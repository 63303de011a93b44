/*
 * Builds one reverse response analytics event per call and sends it. ReversePaymentUseCase passes
 * a payment id on success, or an ApiException on failure, together with the status code.
 */
package com.mercadopago.selling.payment.plugin.reverse.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.payment.plugin.reverse.domain.model.event.ReverseResponseEvent

internal class TrackReverseResponseUseCase(
    private val trackerRepository: AnalyticsRepository,
    val analyticService: Analytics2
) {

    fun trackResponse(
        exception: ApiException? = null,
        paymentId: String? = null,
        statusCode: Int?
    ) {
        // Feature data becomes null if its lookup fails. The raw response comes from the
        // exception's cause message, so both error fields stay null for a success.
        val trackReverseEvent = ReverseResponseEvent(
            advParams = trackerRepository.getFeatureData().getOrNull(),
            rawResponse = exception?.cause?.message,
            errorMessage = exception?.message,
            statusCode = statusCode,
            paymentId = paymentId
        )

        analyticService.track(trackReverseEvent)
    }
}
