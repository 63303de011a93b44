/*
 * Analytics event reporting a configuration read, named by a fixed path and carrying the JSON type
 * and etag given at construction.
 */
package com.mercadopago.selling.configuration.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

/**
 * Analytics event for the state of the file read.
 */
internal class ConfigurationReadEvent(private val etag: String?, private val jsonType: String?) : AnalyticsEvent {

    companion object {
        private const val CONFIGURATION_READ_PATH = "/instore_selling_flow/configuration_process/read"

        private const val ATTR_JSON_TYPE = "type"
    }

    override val type: TrackType = TrackType.APP

    override val name: String
        get() = path

    private val path = CONFIGURATION_READ_PATH

    /**
     * Built once at construction. Null inputs become empty strings and the etag is lowercased, so
     * an etag "AbC" is sent as "abc".
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_JSON_TYPE to (jsonType ?: ""),
        "etag" to (etag ?: "").lowercase()
    )
}
