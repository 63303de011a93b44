/*
 * Sends refund events for the sender: the congrats screen as a fragment view, and the continue
 * action as a path event keyed by payment id.
 */
package com.mercadopago.android.multiplayer.commons.tracking.refund

import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker

class RefundTracker : MoneyTransferTracker() {

    fun trackCongrats(paymentId: Long, status: String) {
        val map = mapOf("payment_id" to paymentId, "status" to status)
        trackWithFragment("/mplayer/refund/sender/congrats", map)
    }

    fun trackContinue(
        paymentId: Long,
        reasonId: Int?,
        reasonText: String?,
        reasonDescription: String?
    ) {
        // A missing reason id becomes 0 and missing reason text becomes "", so those keys are
        // always sent; reason_description is added only when it is non-null.
        val pairs = mutableListOf(
            "payment_id" to paymentId,
            "reason_id" to (reasonId ?: 0),
            "reason_text" to (reasonText ?: "")
        )
        reasonDescription?.let { pairs += "reason_description" to reasonDescription }
        trackPath("/mplayer/refund/sender/continue", pairs.toMap())
    }

    companion object
}
