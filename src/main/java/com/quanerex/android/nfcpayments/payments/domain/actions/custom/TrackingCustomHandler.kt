/*
 * Routes a tracking action to NfcTracker by the track's type, with events and views going to
 * different tracker calls. A non-tracking or null action only produces a failure log line.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType
import com.quanerex.android.nfcpayments.payments.domain.model.Action
import com.quanerex.android.nfcpayments.payments.extensions.logMessage

internal class TrackingCustomHandler : CustomActionHandler {
    override suspend fun handleAction(action: Action?, id: String?) {
        if (action is Action.TrackingActionData) {
            val track = action.track
            // Each branch hands the whole track object, not just some of its fields, to the
            // matching NfcTracker method.
            when (track.type) {
                TrackType.EVENT -> {
                    NfcTracker.trackMelidata(track)
                }
                TrackType.VIEW -> {
                    NfcTracker.trackCardPayment(track)
                }
            }
        } else {
            "Failure to cast class: ${action.toString()} to: ActionData.TrackingActionData".logMessage()
        }
    }
}
