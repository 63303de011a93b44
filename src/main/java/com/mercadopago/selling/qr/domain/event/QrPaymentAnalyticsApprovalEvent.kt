/*
 * Defines the analytics record sent when a QR payment is approved. It turns the constructor fields
 * into an attribute map keyed by snake_case names, tracked under a fixed path with the APP type.
 */
package com.mercadopago.selling.qr.domain.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

data class QrPaymentAnalyticsApprovalEvent(
    val flow: String,
    val orderId: String?,
    val poiModel: PoiModel,
    val amount: BigDecimal,
    val confirmationType: String,
    val currencyId: String?,
    val totalAmount: BigDecimal
) : AnalyticsEvent {
    override val name: String
        get() = "/instore_selling_flow/payment/qr/approval"
    override val type: TrackType = TrackType.APP

    /**
     * Built once when the instance is created; because it lies outside the constructor, it is left
     * out of equals, hashCode and toString. It holds nine keys, or eight when currencyId is null,
     * since currency_id is then left out entirely.
     */
    override val attributes: Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("flow", flow)
        put("order_id", orderId.orEmpty())
        put("poi", poiModel.poi)
        put("poi_type", poiModel.poiType)
        put("amount", amount.orZero())
        put("confirmation_type", confirmationType)
        currencyId?.let { currency -> put("currency_id", currency) }
        put("total_amount", totalAmount.orZero())
        // device_data nests poi and poi_type a second time, beside the top-level copies put above.
        put(DEVICE_DATA, mapOf(POI to poiModel.poi, POI_TYPE to poiModel.poiType))
    }

    companion object {
        private const val DEVICE_DATA = "device_data"
        private const val POI = "poi"
        private const val POI_TYPE = "poi_type"
    }
}
