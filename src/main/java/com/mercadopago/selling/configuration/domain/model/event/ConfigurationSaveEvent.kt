/*
 * Analytics event reporting a configuration save, carrying a status, an optional error message and
 * the etag.
 */
package com.mercadopago.selling.configuration.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

internal class ConfigurationSaveEvent(private val etag: String?, private val status: String?, private val errorMessage: String? = null) : AnalyticsEvent {

    companion object {
        private const val CONFIGURATION_SAVE_PATH = "/instore_selling_flow/configuration_process/save"
    }

    override val type: TrackType = TrackType.APP

    override val name: String
        get() = path

    private val path = CONFIGURATION_SAVE_PATH

    /**
     * Null values are sent as empty strings, so every key is always present. The etag is
     * lowercased.
     */
    override val attributes: Map<String, Any> = mapOf(
        "status" to (status ?: ""),
        "error_message" to (errorMessage ?: ""),
        "etag" to (etag ?: "").lowercase(),
    )
}
