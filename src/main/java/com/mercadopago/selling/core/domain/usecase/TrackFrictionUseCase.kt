/*
 * Sends a friction analytics event: missing arguments get defaults, the repository's
 * point-of-interest data is read, and a TrackFrictionEvent built from both goes to the analytics
 * service.
 */
package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.core.domain.model.event.TrackFrictionEvent
import com.mercadopago.selling.data.analytics.AnalyticsModel
import com.mercadopago.selling.data.analytics.AnalyticsRepository

class TrackFrictionUseCase(
    private val trackerRepository: AnalyticsRepository,
    private val analyticService: Analytics2
) {
    companion object {
        const val ATTRIBUTABLE_TO_OTHER = "other"
    }

    fun trackFriction(
        errorType: String?,
        attributableTo: String? = null,
        errorMessage: String? = null,
        errorCode: String? = null) {

        // With trackFriction(null), error_type and error_message become "generic", attributable_to
        // becomes "other" and error_code an empty string.
        val errorType = errorType ?: "generic"
        val attributableTo = attributableTo ?: ATTRIBUTABLE_TO_OTHER
        val errorMessage = errorMessage ?: "generic"
        val errorCode = errorCode ?: ""

        // The repository declares its feature data as Object; the analytics one holds a
        // Result<AnalyticsModel>.
        @Suppress("UNCHECKED_CAST")
        val analyticsModel = (trackerRepository.getFeatureData() as Result<AnalyticsModel>).getOrNull()
        // The model is null when the repository result failed; the event then sends empty poi
        // fields.
        val trackFrictionEvent = TrackFrictionEvent(
            errorType,
            attributableTo,
            errorCode,
            errorMessage,
            analyticsModel
        )

        analyticService.track(trackFrictionEvent)
    }

}
