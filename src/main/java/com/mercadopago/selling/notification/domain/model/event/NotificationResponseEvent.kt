/*
 * Analytics event for the notification response, tracked as an APP event. It records the flow, the
 * HTTP code as an Int, and the same nested poi/poiType device data as the request event, but
 * carries no payment id.
 */
package com.mercadopago.selling.notification.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

data class NotificationResponseEvent(
    val flow: String,
    val poi: String,
    val poiType: String,
    val code: Int
) : AnalyticsEvent {

    /**
     * The name comes from the response path constant below.
     */
    override val name: String = POST_NOTIFICATION_RESPONSE_PATH
    override val type: TrackType = TrackType.APP
    /**
     * A mutable map is created but exposed only as read-only Map. Keys are fixed, so code and the
     * device data map are always present.
     */
    override val attributes: Map<String, Any> = mutableMapOf(
        ATTR_FLOW to flow,
        ATTR_HTTP_RESPONSE_CODE to code,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poi,
            ATTR_POI_TYPE to poiType
        )
    )

    private companion object {
        private const val ATTR_FLOW = "flow"

        const val ATTR_HTTP_RESPONSE_CODE = "http_response_code"

        const val ATTR_DEVICE_DATA = "device_data"

        const val ATTR_POI = "poi"

        const val ATTR_POI_TYPE = "poi_type"

        const val POST_NOTIFICATION_RESPONSE_PATH = "/instore_selling_flow/payment/api/notification/response"
    }
}
