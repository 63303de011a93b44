/*
 * Reads the payment id and flow id from the launching intent, then sends a screen-view tracking
 * event for the accept-transfer or cancel-transfer congrats screen. Each action the user selects
 * also sends an exit event for that flow, and only then passes the action to the base class. Only
 * the flow ids "accept" and "cancel" are tracked. Any other value, including the empty default,
 * sends no events at all.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountcongrats.view

import android.os.Bundle
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.multiaccount.MultiAccountTracker

class AccountsCongratsActivity : BaseCongratsActivity() {

    /**
     * Stays 0 when the intent has no extras, and is sent as-is in every event.
     */
    private var paymentId: Long = 0L
    private var flowId: String = ""
    private val tracker = MultiAccountTracker()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids are read after super.onCreate has run, so the congratsData read below reflects
        // whatever the base class holds at that point.
        paymentId = intent.extras?.getLong("payment_id") ?: 0L
        flowId = intent.extras?.getString("flow_id") ?: ""

        when (flowId) {
            "accept" -> {
                MoneyTransferTracker.trackWithFragment(
                    tracker,
                    "/mplayer/send_money/accept_transfer/congrats",
                    mapOf(
                        "payment_id" to paymentId,
                        "status" to (congratsData?.status ?: "")))
            }
            "cancel" -> {
                MoneyTransferTracker.trackWithFragment(
                    tracker,
                    "/mplayer/send_money/cancel_transfer/congrats",
                    mapOf(
                        "payment_id" to paymentId,
                        "status" to (congratsData?.status ?: "")))
            }
        }
    }

    override fun onActionSelected(action: Actions) {
        // The exit event goes out before super.onActionSelected, so it is sent even if the base
        // class finishes the screen.
        when (flowId) {
            "accept" -> {
                MoneyTransferTracker.trackPath(
                    tracker,
                    "/mplayer/send_money/accept_transfer/congrats/exit",
                    mapOf(
                        "button" to (action.type ?: "primary"),
                        "payment_id" to paymentId))
            }
            "cancel" -> {
                MoneyTransferTracker.trackPath(
                    tracker,
                    "/mplayer/send_money/cancel_transfer/congrats/exit",
                    mapOf(
                        "button" to (action.type ?: "primary"),
                        "payment_id" to paymentId))
            }
        }

        super.onActionSelected(action)
    }
}
