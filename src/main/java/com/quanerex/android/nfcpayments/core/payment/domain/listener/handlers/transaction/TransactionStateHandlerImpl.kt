/*
 * Reports a completed transaction as a tap event, choosing first or second tap from shared state
 * in PaymentTracker. onTransactionCompleted passes a callback to the caller-supplied location
 * requester, so tracking happens only when that callback receives a location. The injected Tracker
 * must be a TrackerImpl, because it is cast before tracking.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction

import com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker.PaymentTracker
import com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker.TapType
import com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker.Tracker
import com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker.TrackerImpl
import com.quanerex.android.nfcpayments.core.utils.location.UserLocation

class TransactionStateHandlerImpl(private val tracker: Tracker) {
    suspend fun onTransactionStarted() {
    }

    suspend fun onTransactionCompleted(requestUserLocation: ((UserLocation) -> Unit) -> Unit) {
        // Tracks the completed tap; reported as a second tap when the first one came from a tap
        requestUserLocation { userLocation ->
            var tapString = TapType.FIRST_TAP.toString().lowercase()
            // A second tap is reported only when the mode is exactly "first_tap_from_tap" and no
            // earlier completion has set the flag.
            if (PaymentTracker.onTapMode == "first_tap_from_tap" && !PaymentTracker.isSecondTapCompletionTriggered) {
                tapString = TapType.SECOND_TAP.toString().lowercase()
            }
            (tracker as TrackerImpl).trackTap(tapString, PaymentTracker.userLocation, userLocation)
            // Resetting the mode and setting the flag make the next completion report a first tap
            // until both are changed again.
            PaymentTracker.userLocation = "unknown"
            PaymentTracker.onTapMode = TapType.FIRST_TAP.toString()
            PaymentTracker.isSecondTapCompletionTriggered = true
        }
    }
}
