/*
 * Sends exit tracking events for the refund congrats screen. onCreate reads a payment id and an
 * optional request id from the intent extras. onActionSelected then tracks the chosen action's
 * type on a sender path, a collector path or both, and only then passes the action to the base
 * class.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcongrats.view

import android.os.Bundle

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.commons.tracking.refund.RefundTracker

class RefundsCongratsActivity : BaseCongratsActivity() {
    private var paymentId: Long = 0L
    private var requestId: String? = null

    private val tracker: RefundTracker = RefundTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getLong returns 0 for a missing key, so paymentId stays 0L when no payment id was
        // passed.
        intent.extras?.let { bundle ->
            paymentId = bundle.getLong("payment_id")
        }

        intent.extras?.let { bundle ->
            bundle.getString("request_id")?.let { requestIdValue -> requestId = requestIdValue }
        }
    }

    override fun onActionSelected(action: Actions) {
        // A zero or negative id skips the sender event; if both ids are present, two events are
        // sent for one click.
        if (paymentId > 0L) {
            tracker.trackPath(
                "/mplayer/refund/sender/congrats/exit",
                mapOf("payment_id" to paymentId, "button" to action.type)
            )
        }

        requestId?.let { id ->
            tracker.trackPath(
                "/mplayer/refund/collector/congrats/exit", 
                mapOf("request_id" to id, "button" to action.type)
            )
        }

        super.onActionSelected(action)
    }
}
