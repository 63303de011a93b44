/*
 * Builds the analytics event for a payment response, using a caller-supplied path as its name. The
 * attribute map is filled once at construction, with the HTTP code, the device data, the status
 * detail, the transaction id and the bin. Every input is nullable except path, and each null is
 * replaced so that the map keeps only non-null values.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.utils.extensions.orZero

internal data class PaymentResponseEvent(
    private val poiModel: PoiModel?,
    private val code: Int?,
    private val paymentStatusDetail: String?,
    private val paymentId: Long?,
    private val transactionId: String?,
    private val bin: String?,
    private val path: String
) : AnalyticsEvent {

    override val type: TrackType = TrackType.APP
    /**
     * A mutable map is used so that payment_id can be added conditionally after the fixed keys.
     */
    override val attributes: Map<String, Any> = mutableMapOf<String, Any>().apply {
        put(ATTR_HTTP_RESPONSE_CODE, code.orZero())
        put(
            ATTR_DEVICE_DATA,
            mapOf(
                ATTR_POI to poiModel?.poi.orEmpty(),
                ATTR_POI_TYPE to poiModel?.poiType.orEmpty()
            )
        )
        put(ATTR_PAYMENT_STATUS_DETAIL, paymentStatusDetail ?: "")
        put(ATTR_TRANSACTION_ID, transactionId ?: "")
        put(ATTR_BIN, bin ?: "")
        // The payment_id key is added only when an id exists. Consumers must therefore expect it
        // to be absent, for example on a failed response that has no payment id.
        paymentId?.let { put(ATTR_PAYMENT_ID, paymentId) }
    }

    override val name: String get() = path

    private companion object {
        const val ATTR_PAYMENT_STATUS_DETAIL = "status_detail"
        const val ATTR_HTTP_RESPONSE_CODE = "http_response_code"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
        const val ATTR_TRANSACTION_ID = "transaction_id"
        const val ATTR_PAYMENT_ID = "payment_id"
        const val ATTR_BIN = "bin"
    }
}
