/*
 * Analytics event for the configuration download response, carrying the HTTP response code, an
 * error message and the etag.
 */
package com.mercadopago.selling.configuration.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.utils.extensions.orZero

/**
 * Only httpResponseCode has no default, so it must always be given.
 */
internal class ConfigurationRemoteResponseEvent(
    private val etag: String? = null,
    private val errorMessage: String? = null,
    private val httpResponseCode: Int?
) : AnalyticsEvent {

    companion object {
        private const val CONFIGURATION_REMOTE_RESPONSE_PATH =
            "/instore_selling_flow/configuration_process/api/download/response"

        private const val ATTR_RESPONSE_CODE = "http_response_code"
    }

    override val type: TrackType = TrackType.APP

    override val name: String
        get() = path

    private val path = CONFIGURATION_REMOTE_RESPONSE_PATH

    /**
     * The response code is passed through orZero. A null message or etag becomes an empty string,
     * and the etag is lowercased.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_RESPONSE_CODE to httpResponseCode.orZero(),
        "error_message" to (errorMessage ?: ""),
        "etag" to (etag ?: "").lowercase()
    )
}
