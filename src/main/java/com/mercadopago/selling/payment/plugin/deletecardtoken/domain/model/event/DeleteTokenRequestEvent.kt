/*
 * Builds the analytics event that records a delete-card-token endpoint request. It is sent as an
 * APP track under a fixed path, and its attributes hold the flow string and a nested device_data
 * map of poi and poi_type.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

internal data class DeleteTokenRequestEvent(
    private val poiModel: AnalyticsModel?,
    private val flow: String
) : AnalyticsEvent {

    override val type: TrackType = TrackType.APP


    override val attributes: Map<String, Any> = mapOf(
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: "")
        ),
        ATTR_FLOW to flow)

    override val name: String = DELETE_REQUEST_PATH


    private companion object {
        const val DELETE_REQUEST_PATH = "/instore_selling_flow/payment/delete_card_token/endpoint_request"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"

        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_FLOW = "flow"
    }

}
