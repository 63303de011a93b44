/*
 * Records the answer to the QR order creation request: order id, polling interval, HTTP code and
 * status detail, with the point-of-interaction data nested under device_data.
 */
package com.mercadopago.selling.qr.domain.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.utils.extensions.orZero

data class QrPaymentAnalyticsPostResponseEvent(
    val flow: String,
    val orderId: String?,
    val pollingTimeInterval: Long?,
    val poiModel: PoiModel,
    val httpCode: Int?,
    val statusDetail: String?
) : AnalyticsEvent {
    override val name: String
        get() = "/instore_selling_flow/payment/qr/generate/response"
    override val type: TrackType = TrackType.APP

    /**
     * buildMap gives a read-only map built once per instance. Every nullable field is defaulted
     * rather than skipped, so all six keys are present on every instance.
     */
    override val attributes: Map<String, Any> = buildMap {
        put("flow", flow)
        put("polling_time_interval", pollingTimeInterval.orZero())
        put("order_id", orderId.orEmpty())
        put(DEVICE_DATA, mapOf(POI to poiModel.poi, POI_TYPE to poiModel.poiType))
        put("http_response_code", httpCode.orZero())
        put("status_detail", statusDetail.orEmpty())
    }

    companion object {
        private const val DEVICE_DATA = "device_data"
        private const val POI = "poi"
        private const val POI_TYPE = "poi_type"
    }
}
