/*
 * Analytics event for automatic ticket printing, sent under one fixed path, with attributes fixed
 * when the event is built.
 */
package com.mercadopago.printbuyer.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel

class PrintEvent(
        private val paymentId: String,
        private val poiModel: AnalyticsModel?,
        private val flow: String,
        private val printTicketType: TargetAgentModel
) : AnalyticsEvent {

    override val type = TrackType.APP
    /**
     * This is a getter rather than an initializer because path is set after this line and would
     * still be null at construction.
     */
    override val name get() = path

    /**
     * A missing POI model yields empty strings for both device fields: poiModel null gives poi ""
     * and poi_type "". The ticket type is sent as its name.
     */
    override val attributes = mapOf(
            ATTR_PAYMENT_ID to paymentId,
            ATTR_DEVICE_DATA to mapOf(
                    ATTR_POI to (poiModel?.poi ?: ""),
                    ATTR_POI_TYPE to (poiModel?.poiType ?: ""),
            ),
            ATTR_FLOW to flow,
            ATTR_PRINT_TYPE to printTicketType.name
    )

    private val path = AUTOMATIC_PRINT_PATH

    private companion object {
        const val ATTR_PAYMENT_ID = "payment_id"
        const val ATTR_FLOW = "flow"
        const val ATTR_PRINT_TYPE = "print_ticket_type"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"

        const val AUTOMATIC_PRINT_PATH = "/instore_selling_flow/payment/congrats/print"
    }
}
