/*
 * Builds the analytics event sent when payment methods are requested, carrying the amount, card
 * bin and device data under a fixed tracking path. Its attributes form a nested map whose device
 * data pairs the point-of-interaction values from an optional model.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel
import java.math.BigDecimal

data class PaymentMethodsRequestEvent(
    private val transactionAmount: BigDecimal,
    private val bin: String,
    private val poiModel: AnalyticsModel?,
) : AnalyticsEvent {

    override val name: String get() = PAYMENT_METHODS_REQUEST_PATH

    /**
     * The map is built once, when the event is constructed. A null poiModel, or null poi fields,
     * yields empty strings rather than omitting the keys, so device_data always holds both poi and
     * poi_type.
     */
    override val attributes = mapOf(
        TRANSACTION_AMOUNT to transactionAmount,
        BIN to bin,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: ""),
        ),
    )

    override val type = TrackType.APP

    private companion object {
        private const val PAYMENT_METHODS_REQUEST_PATH: String = "/instore_selling_flow/payment/get_payment_methods/request"
        private const val BIN: String = "bin"
        private const val TRANSACTION_AMOUNT: String = "transaction_amount"
        private const val ATTR_DEVICE_DATA = "device_data"
        private const val ATTR_POI = "poi"
        private const val ATTR_POI_TYPE = "poi_type"
    }
}
