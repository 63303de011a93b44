/*
 * Builds the analytics event for a call to the reverse endpoint, carrying the payment id, the
 * retry count and device data. Its type, name and attributes are fixed when it is constructed, and
 * consumers read them through the AnalyticsEvent interface.
 */
package com.mercadopago.selling.payment.plugin.reverse.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel

internal data class ReverseRequestEvent(
    private val paymentId: String,
    private val poiModel: AnalyticsModel?,
    private val retryNumber: Int
) : AnalyticsEvent {
    override val type: TrackType = TrackType.APP

    private val path: String = REVERSE_REQUEST_PATH

    override val name: String get() = path

    /**
     * This nested map is built once. For example, paymentId "123", retryNumber 2 and a null
     * poiModel give payment_id "123", retry_number 2, and device_data with poi and poi_type both
     * set to empty strings.
     */
    override val attributes = mapOf(
        ATTR_PAYMENT_ID to paymentId,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to (poiModel?.poi ?: ""),
            ATTR_POI_TYPE to (poiModel?.poiType ?: "")
        ),
        ATTR_RETRY_NUMBER to retryNumber
    )

    private companion object {
        const val REVERSE_REQUEST_PATH = "/instore_selling_flow/reverse/endpoint_request"
        const val ATTR_PAYMENT_ID = "payment_id"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
        const val ATTR_RETRY_NUMBER = "retry_number"
    }
}
