/*
 * Analytics event for the configuration data check, carrying a status, an optional error message
 * and the etag.
 */
package com.mercadopago.selling.configuration.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

/**
 * errorMessage sits between two required parameters, so leaving it out means etag must be passed
 * by name.
 */
internal class ConfigurationValidationEvent(
    private val status: String?,
    private val errorMessage: String? = null,
    private val etag: String?
    ) : AnalyticsEvent {

    companion object {
        private const val CONFIGURATION_VALIDATION_PATH =
            "/instore_selling_flow/configuration_process/data_check"
    }

    override val type: TrackType = TrackType.APP

    override val name: String
        get() = path

    private val path = CONFIGURATION_VALIDATION_PATH

    /**
     * Null values become empty strings, which keeps all three keys present.
     */
    override val attributes: Map<String, Any> = mapOf(
        "status" to (status ?: ""),
        "error_message" to (errorMessage ?: ""),
        "etag" to (etag ?: ""),
    )
}
