/*
 * Defines two analytics events for installment selection: a view of the offered list and an event
 * for the chosen item. Each implements AnalyticsEvent with a track type, a name taken from its
 * path and an attributes map built once at construction. Both describe installments through the
 * shared toAnalyticsAttributes extension. Both also add device data from an optional
 * AnalyticsModel, writing empty strings when that model or its value is null.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel
import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel

/**
 * Analytics events for the installments plugin (select flow).
 */
sealed class InstallmentsAnalyticsEvent(
    override val type: TrackType,
    private val path: String
) : AnalyticsEvent {

    /**
     * Returns the path given to the constructor, so each subclass's name is the path constant it
     * passes.
     */
    override val name: String
        get() = path

    /**
     * Event tracked when user views the installments screen
     */
    data class ViewInstallments(
        private val installments: List<InstallmentCostModel>,
        private val poiModel: AnalyticsModel?
    ) : InstallmentsAnalyticsEvent(
        type = TrackType.VIEW,
        path = PATH_INSTALLMENTS
    ) {
        /**
         * Built once when the event is created; each installment becomes a nested map, so an empty
         * list still yields the installments key with an empty list as its value.
         */
        override val attributes: Map<String, Any> = mapOf(
            ATTR_INSTALLMENTS to installments.map { it.toAnalyticsAttributes() },
            ATTR_DEVICE_DATA to mapOf(
                ATTR_POI to (poiModel?.poi ?: ""),
                ATTR_POI_TYPE to (poiModel?.poiType ?: "")
            )
        )
    }

    /**
     * Event tracked when an installment is selected
     */
    data class EventItemSelected(
        private val item: InstallmentCostModel,
        private val totalAmount: String,
        private val poiModel: AnalyticsModel?
    ) : InstallmentsAnalyticsEvent(
        type = TrackType.EVENT,
        path = PATH_INSTALLMENT_SELECTED
    ) {
        /**
         * Keeps totalAmount as the string the caller passed and nests the chosen item's attributes
         * under a single key, beside the same device data block used by the view event.
         */
        override val attributes: Map<String, Any> = mapOf(
            ATTR_TOTAL_AMOUNT to totalAmount,
            ATTR_SELECTED_INSTALLMENT to item.toAnalyticsAttributes(),
            ATTR_DEVICE_DATA to mapOf(
                ATTR_POI to (poiModel?.poi ?: ""),
                ATTR_POI_TYPE to (poiModel?.poiType ?: "")
            )
        )
    }

    companion object {
        const val PATH_INSTALLMENTS = "/instore_selling_flow/payment/installments"
        const val PATH_INSTALLMENT_SELECTED = "/instore_selling_flow/payment/installments/select"
        const val ATTR_INSTALLMENTS = "installments"
        const val ATTR_SELECTED_INSTALLMENT = "selected_installment"
        const val ATTR_TOTAL_AMOUNT = "total_amount"
        const val ATTR_INSTALLMENT_RATE = "installment_rate"
        const val ATTR_INSTALLMENT_SCHEME = "installment_scheme"
        const val ATTR_DEFAULT_FLOW = "card"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
        const val ATTR_CARD_REMOVED_ERROR = "card_removed"
        const val ATTR_CARD_REMOVED_MESSAGE = "Card was removed during installments selection"

        /**
         * Turns rate into a string with toString and scheme into its name, so these attributes
         * hold strings rather than the model's own types; the count is kept as it is.
         */
        fun InstallmentCostModel.toAnalyticsAttributes(): Map<String, Any> {
            return mapOf(
                ATTR_INSTALLMENTS to installmentsCount,
                ATTR_INSTALLMENT_RATE to rate.toString(),
                ATTR_INSTALLMENT_SCHEME to scheme.name
            )
        }
    }
}
