/*
 * Defines analytics events for bank selection: a view event listing the offered banks, and an
 * event for the bank that was picked. Each event fixes its track type and path in the constructor.
 * Both build their attributes from SelectBankTrackDataModel through the shared toAttributes
 * helper, so a bank is always described by the same three keys.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType

internal sealed class SelectBankTrackEvent(
    override val type: TrackType,
    override val name: String
) : AnalyticsEvent {

    data class ViewSelectBank(
        val selectBankModel: List<SelectBankTrackDataModel>
    ) : SelectBankTrackEvent(
        type = TrackType.VIEW,
        name = PATH_SELECT_BANK
    ) {
        /**
         * Built once when the event is created. Two banks give banks mapped to a list of two
         * attribute maps, in the list's order.
         */
        override val attributes = mapOf(
            ATTR_BANKS to selectBankModel.map { bank -> bank.toAttributes() }
        )
    }

    data class EventItemSelected(
        val item: SelectBankTrackDataModel
    ) : SelectBankTrackEvent(
        type = TrackType.EVENT,
        name = PATH_INSTALLMENT_SELECTED
    ) {
        override val attributes = mapOf(
            ATTR_SELECTED_BANK to item.toAttributes()
        )
    }

    internal companion object {

        const val PATH_SELECT_BANK = "/instore_selling_flow/payment/bank_selection"
        const val PATH_INSTALLMENT_SELECTED =
            "/instore_selling_flow/payment/bank_selection/select"

        const val ATTR_BANKS = "banks"
        private const val ATTR_ISSUER_ID = "issuer_id"
        private const val ATTR_ISSUER_NAME = "issuer_name"
        private const val ATTR_IS_UNDEFINED = "is_undefined"
        const val ATTR_SELECTED_BANK = "selected_bank"

        const val ATTR_CARD_REMOVED_ERROR = "card_removed"
        const val ATTR_CARD_REMOVED_MESSAGE = "Card was removed during bank selection"

        /**
         * Maps id, name and isUndefined to issuer_id, issuer_name and is_undefined. The map type
         * admits null values.
         */
        private fun SelectBankTrackDataModel.toAttributes(): Map<String, Any?> {
            return mapOf(
                ATTR_ISSUER_ID to id,
                ATTR_ISSUER_NAME to name,
                ATTR_IS_UNDEFINED to isUndefined
            )
        }
    }
}
