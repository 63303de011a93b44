/*
 * Builds an app-type analytics event for a response from the offline-decline endpoint. It records
 * the given HTTP status code, the device data and the constant card flow tag under the response
 * path.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

data class OfflineDeclineResponseEvent(
    private val code: Int,
    private val poiModel: AnalyticsModel?
) : AnalyticsEvent {

    override val type = TrackType.APP

    override val name: String = OFFLINE_DECLINE_RESPONSE_PATH

    /**
     * The status code sits at the top level of the map rather than inside a request group. The poi
     * fields default to empty strings when the model or the field is null.
     */
    override val attributes = mapOf(
        ATTR_HTTP_RESPONSE_CODE to code,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel?.poi.orEmpty(),
            ATTR_POI_TYPE to poiModel?.poiType.orEmpty()
        ),
        ATTR_FLOW to FLOW_VALUE
    )

    private companion object {
        const val OFFLINE_DECLINE_RESPONSE_PATH =
            "/instore_selling_flow/offline_declines/endpoint_response"
        const val FLOW_VALUE = "card"
        const val ATTR_HTTP_RESPONSE_CODE = "http_response_code"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
        const val ATTR_FLOW = "flow"
    }
}
