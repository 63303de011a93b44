/*
 * Captures the QR generation request for analytics. It carries the same fields as the cancel event
 * but is sent under the generate/request path with the APP track type.
 */
package com.mercadopago.selling.qr.domain.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

data class QrPaymentAnalyticsRequestEvent(
    val flow: String,
    val feeType: String?,
    val poiModel: PoiModel,
    val cartId: Long?,
    val posId: Int?,
    val amount: BigDecimal,
    val currencyId: String?
) : AnalyticsEvent {
    override val type: TrackType = TrackType.APP

    override val name: String
        get() = "/instore_selling_flow/payment/qr/generate/request"

    /**
     * Keys match the cancel event's set: six when currencyId is null and seven when it is set.
     * Nullable cartId, posId and feeType are defaulted through orZero or orEmpty, because the map
     * holds only non-null values.
     */
    override val attributes: Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("flow", flow)
        put("cart_id", cartId.orZero())
        put("amount", amount.orZero())
        put("pos_id", posId.orZero())
        put("fee_type", feeType.orEmpty())
        currencyId?.let { currency -> put("currency_id", currency) }
        put(DEVICE_DATA, mapOf(POI to poiModel.poi, POI_TYPE to poiModel.poiType))
    }

    companion object {
        private const val DEVICE_DATA = "device_data"
        private const val POI = "poi"
        private const val POI_TYPE = "poi_type"
    }
}
