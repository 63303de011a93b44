/*
 * Builds the analytics event recorded when a chip transaction is written. It is tracked as an app
 * event under one fixed path. Its attributes map the caller's case, description and flow, together
 * with the poi device data, and are filled at construction.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

internal data class WriteChipTransactionEvent(
    private val case: String,
    private val description: String,
    private val flow: String,
    private val poiModel: PoiModel
) : AnalyticsEvent {

    override val type = TrackType.APP
    /**
     * The path is copied from the constant, so every instance reports the same name regardless of
     * its constructor values.
     */
    private val path = PATH
    override val attributes = mutableMapOf<String, Any>(
        ATTR_TYPE to case,
        ATTR_DESCRIPTION to description,
        ATTR_FLOW to flow,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel.poi,
            ATTR_POI_TYPE to poiModel.poiType
        )
    )

    override val name: String get() = path

    private companion object {
        const val PATH = "/instore_selling_flow/payment/write_chip_transaction"

        const val ATTR_TYPE = "type"
        const val ATTR_DESCRIPTION = "description"
        const val ATTR_FLOW = "flow"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
    }
}
