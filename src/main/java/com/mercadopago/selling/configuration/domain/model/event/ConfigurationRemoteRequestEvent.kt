/*
 * Analytics event sent when the configuration download request is made, named by a fixed path and
 * carrying the etag it was built with.
 */
package com.mercadopago.selling.configuration.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

internal class ConfigurationRemoteRequestEvent(
    private val etag: String?
    ) : AnalyticsEvent {

    companion object {
        private const val CONFIGURATION_REMOTE_REQUEST_PATH =
            "/instore_selling_flow/configuration_process/api/download/request"
    }

    override val type: TrackType = TrackType.APP

    override val name: String
        get() = path

    private val path = CONFIGURATION_REMOTE_REQUEST_PATH

    /**
     * A null etag is sent as an empty string, and any other etag is lowercased.
     */
    override val attributes: Map<String, Any> = mapOf("etag" to (etag ?: "").lowercase())
}
