/*
 * Builds an app-type analytics event for a post-advice endpoint request, carrying the payment id,
 * the flow and nested device data. The attribute map is built once, when the event is constructed,
 * so later reads return the same map.
 */
package com.mercadopago.selling.payment.plugin.postadvice.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

internal data class PostAdviceRequestEvent(
    private val paymentId: String,
    private val poiModel: AnalyticsModel?,
    private val flow: String
) : AnalyticsEvent {
    override val type: TrackType = TrackType.APP
    override val name: String get() = ADVICE_REQUEST_PATH
    /**
     * A null poiModel, or a null poi or poiType inside it, gives empty values, so device_data
     * always holds both keys.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_PAYMENT_ID to paymentId,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel?.poi.orEmpty(),
            ATTR_POI_TYPE to poiModel?.poiType.orEmpty()
        ),
        ATTR_FLOW to flow
    )

    private companion object {
        const val ADVICE_REQUEST_PATH = "/instore_selling_flow/advice/endpoint_request"

        const val ATTR_PAYMENT_ID = "payment_id"

        const val ATTR_DEVICE_DATA = "device_data"

        const val ATTR_POI = "poi"

        const val ATTR_POI_TYPE = "poi_type"

        const val ATTR_FLOW = "flow"
    }
}
