/*
 * Builds the analytics event sent when the payment-methods response arrives, recording the
 * returned actions and the same device data shape as the request event.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

data class PaymentMethodsResponseEvent(
    private val actions: List<String>,
    private val poiModel: AnalyticsModel?,
) : AnalyticsEvent {

    override val name: String get() = PAYMENT_METHODS_RESPONSE_PATH

    override val type = TrackType.APP

    /**
     * The map is built at construction, and the actions list goes in as given, without copying. A
     * null poiModel gives empty poi and poi_type strings.
     */
    override val attributes = mapOf(
        ACTIONS to actions,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: ""),
        ),
    )

    private companion object {
        const val PAYMENT_METHODS_RESPONSE_PATH: String = "/instore_selling_flow/payment/get_payment_methods/response"
        const val ACTIONS: String = "actions"
        private const val ATTR_DEVICE_DATA = "device_data"
        private const val ATTR_POI = "poi"
        private const val ATTR_POI_TYPE = "poi_type"
    }
}
