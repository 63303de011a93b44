/*
 * Describes the analytics event for a cancelled QR payment. It flattens cart, POS, fee type,
 * amount and currency, along with the point-of-interaction data, into an attribute map.
 */
package com.mercadopago.selling.qr.domain.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

data class QrPaymentAnalyticsCancelEvent(
    val flow: String,
    val poiModel: PoiModel,
    val cartId: Long?,
    val posId: Int?,
    val amount: BigDecimal,
    val feeTpe: String?,
    val currencyId: String?
) : AnalyticsEvent {
    /**
     * Tracked as EVENT, whereas the approval, request and response QR events in this package use
     * APP.
     */
    override val type: TrackType = TrackType.EVENT

    override val name: String
        get() = "/instore_selling_flow/payment/qr/cancel"

    /**
     * The map only accepts non-null values, so the nullable cartId, posId and feeTpe go through
     * orZero or orEmpty. The map has seven keys when currencyId is set and six when it is null.
     */
    override val attributes: Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("flow", flow)
        put("cart_id", cartId.orZero())
        put("fee_type", feeTpe.orEmpty())
        put("amount", amount.orZero())
        put("pos_id", posId.orZero())
        currencyId?.let { currency -> put("currency_id", currency) }
        put(DEVICE_DATA, mapOf(POI to poiModel.poi, POI_TYPE to poiModel.poiType))
    }

    companion object {
        private const val DEVICE_DATA = "device_data"
        private const val POI = "poi"
        private const val POI_TYPE = "poi_type"
    }
}
