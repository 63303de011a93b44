/*
 * Records two dollar MEP screen events. Each public method builds a map of event values and passes
 * it, with a fixed path and this tracker, to the inherited trackPath. The path and key strings
 * stay private in the companion object, so callers supply only the values.
 */
package com.mercadopago.android.multiplayer.dollarmep.tracking

import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker

class DollarMepTracker : MoneyTransferTracker() {

    fun trackInvitationExit(collectorId: Long, status: String, button: String) {
        trackPath(this, INVITATION_EXIT, mapOf(
            CHANGED_ELEMENT_COLLECTOR_ID to collectorId,
            CHANGED_ELEMENT_STATUS to status,
            CHANGED_ELEMENT_BUTTON to button
        ))
    }

    /**
     * transactionAmount is sent as given; the scheduled flag becomes a label, so scheduled = true
     * sends transaction_type "scheduled" and false sends "online".
     */
    fun trackReviewAndConfirmContinue(transactionAmount: Float, scheduled: Boolean) {
        trackPath(this, REVIEW_AND_CONFIRM_CONTINUE, mapOf(
            CHANGED_ELEMENT_TRANSACTION_AMOUNT to transactionAmount,
            CHANGED_ELEMENT_TRANSACTION_TYPE to (if (scheduled) CHANGED_ELEMENT_TRANSACTION_TYPE_SCHEDULED else CHANGED_ELEMENT_TRANSACTION_TYPE_ONLINE)
        ))
    }


    companion object {
        /**
         * Paths for the only two events this class sends; the constants after these are the keys
         * and labels used in the event maps.
         */
        private const val INVITATION_EXIT = "/mplayer/dollar_mep/invitation/exit"
        private const val REVIEW_AND_CONFIRM_CONTINUE = "/mplayer/dollar_mep/review_and_confirm/continue"
        private const val CHANGED_ELEMENT_COLLECTOR_ID = "collector_id"
        private const val CHANGED_ELEMENT_STATUS = "status"
        private const val CHANGED_ELEMENT_BUTTON = "button"
        private const val CHANGED_ELEMENT_TRANSACTION_AMOUNT = "transaction_amount"
        private const val CHANGED_ELEMENT_TRANSACTION_TYPE = "transaction_type"
        private const val CHANGED_ELEMENT_TRANSACTION_TYPE_SCHEDULED = "scheduled"
        private const val CHANGED_ELEMENT_TRANSACTION_TYPE_ONLINE = "online"

    }
}
