/*
 * Shows the congrats screen after a closed request is created, reusing the base congrats activity
 * and adding analytics. When the screen is created it tracks a screen view. Each action tap first
 * tracks an exit event and then either defers to the base handling or closes the screen.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.closerequestcongrats.view

import android.os.Bundle
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker

class CloseRequestCongratsActivity : BaseCongratsActivity() {

    private val closedRequestTracker = ClosedRequestTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id is tracked as an empty string, while a missing status is passed as null.
        closedRequestTracker.trackScreen("/mplayer/closed_request/create/congrats",
            mapOf(
                "status" to congratsData?.status,
                "request_id" to (congratsData?.id ?: ""))
            )
    }

    override fun onActionClicked(actions: Actions) {
        // The exit event is sent before the action is dispatched, so every tap is recorded,
        // including taps that only close the screen.
        closedRequestTracker.trackEvent("/mplayer/closed_request/create/congrats/exit",
            mapOf(
                "button" to (actions.type ?: ""),
                "request_id" to (congratsData?.id ?: "")))

        // Only the primary action continues the base flow; any other action closes the screen.
        when (actions.type) {
            "primary" -> super.onActionClicked(actions)
            else -> {
                finish()
            }
        }
    }
}
