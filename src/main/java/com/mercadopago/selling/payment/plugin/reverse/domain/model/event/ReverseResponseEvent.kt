/*
 * Builds the analytics event for the reverse endpoint's response, nesting the error, message,
 * status and request id under reverse_data and the poi fields under device_data. As in the request
 * event, its name is a fixed path and its attributes are built once at construction.
 */
package com.mercadopago.selling.payment.plugin.reverse.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

internal data class ReverseResponseEvent(
    private val poiModel: AnalyticsModel?,
    private val error: String?,
    private val message: String?,
    private val status: Int?,
    private val requestId: String?
) : AnalyticsEvent {
    override val type: TrackType = TrackType.APP

    private val path: String = REVERSE_RESPONSE_PATH

    override val name: String get() = path

    /**
     * Reverse data values pass through unchanged, so nulls stay null here, while missing poi
     * values become empty strings. If every input is null, the map holds four null entries and two
     * empty strings.
     */
    override val attributes = mapOf(
        ATTR_REVERSE_DATA to mapOf(
            ATTR_ERROR to error,
            ATTR_MESSAGE to message,
            ATTR_STATUS to status,
            ATTR_REQUEST_ID to requestId
        ),
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: "")
        )
    )

    private companion object {
        const val REVERSE_RESPONSE_PATH = "/instore_selling_flow/reverse/endpoint_response"
        const val ATTR_REVERSE_DATA = "reverse_data"
        const val ATTR_ERROR = "error"
        const val ATTR_MESSAGE = "message"
        const val ATTR_STATUS = "status"
        const val ATTR_REQUEST_ID = "request_id"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
    }
}
