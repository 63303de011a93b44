/*
 * Builds the analytics event for a patch unified payment v2 response. It records the HTTP code,
 * status detail, transaction id and bin, with poi and poiType nested under device_data. Unlike the
 * request event, its attributes are a mutable map, which lets payment_id be added only when it is
 * known.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

data class PatchPaymentResponseEvent(
    private val code: Int,
    private val paymentId: String?,
    private val statusDetail: String,
    private val transactionId: String,
    private val poiModel: PoiModel,
    private val bin: String?
) : AnalyticsEvent {

    override val type: TrackType = TrackType.APP

    override val name: String = PATH

    override val attributes: MutableMap<String, Any> = mutableMapOf(
        ATTR_HTTP_RESPONSE_CODE to code,
        ATTR_STATUS_DETAIL to statusDetail,
        ATTR_TRANSACTION_ID to transactionId,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel.poi,
            ATTR_POI_TYPE to poiModel.poiType,
        ),
        ATTR_BIN to (bin ?: "")
    ).apply {
        // Skipped when paymentId is null, which gives five keys without an id and six with one. A
        // null bin, by contrast, still appears as an empty string.
        paymentId?.let { put(ATTR_PAYMENT_ID, it) }
    }

    private companion object {
        const val PATH = "/instore_selling_flow/payment/api/patch_unified_payment_v2/response"

        const val ATTR_HTTP_RESPONSE_CODE = "http_response_code"
        const val ATTR_PAYMENT_ID = "payment_id"
        const val ATTR_STATUS_DETAIL = "status_detail"
        const val ATTR_TRANSACTION_ID = "transaction_id"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
        const val ATTR_BIN = "bin"
    }
}
