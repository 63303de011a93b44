/*
 * Analytics event sent when a notification request is made, tracked as an APP event. Its
 * attributes hold the payment id, the flow, and a nested device data map built from poi and
 * poiType.
 */
package com.mercadopago.selling.notification.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

data class NotificationRequestEvent(
    val paymentId: String?,
    val flow: String,
    val poi: String,
    val poiType: String
) : AnalyticsEvent {

    /**
     * The name comes from the request path constant below.
     */
    override val name: String = POST_NOTIFICATION_RESPONSE_PATH
    override val type: TrackType = TrackType.APP
    /**
     * Built once, at construction. A null paymentId is stored as an empty string so the map values
     * stay non-null Any.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_PAYMENT_ID to paymentId.orEmpty(),
        ATTR_FLOW to flow,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poi,
            ATTR_POI_TYPE to poiType
        )
    )

    private companion object {
        private const val ATTR_PAYMENT_ID = "payment_id"
        private const val ATTR_FLOW = "flow"

        const val ATTR_DEVICE_DATA = "device_data"

        const val ATTR_POI = "poi"

        const val ATTR_POI_TYPE = "poi_type"

        const val POST_NOTIFICATION_RESPONSE_PATH = "/instore_selling_flow/payment/api/notification/request"
    }
}
