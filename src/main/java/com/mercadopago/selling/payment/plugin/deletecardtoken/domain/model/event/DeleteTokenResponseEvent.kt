/*
 * Builds the analytics event that records a delete-card-token endpoint response, sent as an APP
 * track under a fixed path. Its attributes add the caller's HTTP code and response status to the
 * same device_data map and flow layout that the request event uses.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

internal class DeleteTokenResponseEvent(
    private val code:Int,
    private val responseStatus:String,
    private val poiModel: AnalyticsModel?,
    private val flow: String
) : AnalyticsEvent {

    override val type: TrackType = TrackType.APP

    /**
     * The map is built once, at construction, from the constructor values. The code stays an Int
     * rather than a string, so a 404 is stored as the number 404 under http_response_code.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_HTTP_RESPONSE_CODE to code,
        ATTR_RESPONSE_STATUS to responseStatus,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: "")
        ),
        ATTR_FLOW to flow)

    override val name: String = DELETE_RESPONSE_PATH


    private companion object {
        const val DELETE_RESPONSE_PATH = "/instore_selling_flow/payment/delete_card_token/endpoint_response"
        const val ATTR_HTTP_RESPONSE_CODE = "http_response_code"
        const val ATTR_RESPONSE_STATUS = "response_status"

        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"

        const val ATTR_DEVICE_DATA = "device_data"
        private const val ATTR_FLOW = "flow"
    }

}
