/*
 * Congrats screen for closing a request that sends view and exit events to either the open-request
 * or the closed-request tracker. The choice depends on the request_type extra. Any value other
 * than "open_request", including a missing extra, is tracked as a closed request. congratsData
 * comes from BaseCongratsActivity, and its id and status fall back to "" when absent.
 */
package com.mercadopago.android.multiplayer.tracing.entities.closeeventcongrats.view

import android.os.Bundle
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker
import com.mercadopago.android.multiplayer.commons.tracking.openrequest.OpenRequestTracker

internal class CloseEventCongratsActivity : BaseCongratsActivity() {
    var closedRequestTracker = ClosedRequestTracker()
    var openRequestTracker = OpenRequestTracker()
    var requestType = ""

    override fun onActionSelected(action: Actions) {
        // A null action type is tracked as an empty button value.
        val button = action.type ?: ""
        if (requestType == "open_request") {
            openRequestTracker.trackEvent(
                "/mplayer/open_request/close/congrats/exit",
                hashMapOf("button" to button, "request_id" to ((congratsData?.id) ?: ""))
            )
        } else {
            closedRequestTracker.trackEvent(
                "/mplayer/closed_request/close/congrats/exit",
                hashMapOf("button" to button, "request_id" to ((congratsData?.id) ?: ""))
            )
        }

        // Only actions with a link navigate and finish. super.onActionSelected still runs
        // afterwards either way, even after finish().
        action.link?.let {
            // When opened from the hub, the events link is not opened again
            val fromHub = intent.extras?.getBoolean("from_hub") ?: false
            // Example: with from_hub true and the events link, openLink is skipped but the screen
            // still finishes. Any other link, or a false or missing from_hub, is opened.
            if (!fromHub || action.link != "mercadopago://mplayer/events") {
                openLink(0, it)
            }
            finish()
        }

        super.onActionSelected(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Read here because the view tracking just below uses it to pick the tracker.
        requestType = intent.extras?.getString("request_type") ?: ""

        requestType.let {
            if (it == "open_request") {
                openRequestTracker.trackView(
                    "/mplayer/open_request/close/congrats",
                    hashMapOf("status" to (congratsData?.status ?: ""), "request_id" to ((congratsData?.id) ?: ""))
                )
            } else {
                closedRequestTracker.trackView(
                    "/mplayer/closed_request/close/congrats",
                    mapOf("status" to (congratsData?.status ?: ""), "request_id" to ((congratsData?.id) ?: ""))
                )
            }
        }
    }
}
