/*
 * Builds an app-type analytics event for a post-advice endpoint response, reporting the HTTP
 * status code and nested device data, with attributes fixed at construction.
 */
package com.mercadopago.selling.payment.plugin.postadvice.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

internal data class PostAdviceResponseEvent(
    private val code: Int,
    private val poiModel: AnalyticsModel?
) : AnalyticsEvent {
    override val type: TrackType = TrackType.APP
    override val name: String get() = ADVICE_RESPONSE_PATH
    /**
     * There is no flow attribute here, and the code is stored as an Int. A null poiModel still
     * gives both device_data keys, with empty values.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_HTTP_RESPONSE_CODE to code,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel?.poi.orEmpty(),
            ATTR_POI_TYPE to poiModel?.poiType.orEmpty()
        )
    )

    private companion object {
        const val ADVICE_RESPONSE_PATH = "/instore_selling_flow/advice/endpoint_response"

        const val ATTR_HTTP_RESPONSE_CODE = "http_response_code"

        const val ATTR_DEVICE_DATA = "device_data"

        const val ATTR_POI = "poi"

        const val ATTR_POI_TYPE = "poi_type"
    }
}
