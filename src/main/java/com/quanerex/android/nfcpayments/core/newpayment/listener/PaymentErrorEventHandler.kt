/*
 * Handles payment error events and ignores all others. It first reports the error code, message
 * and additional info to the second-version tracker, sending missing strings as empty. Then,
 * unless the error is a POS communication disconnect, it deactivates the session, clears the
 * shared session data and resets the shared start and end timestamps. The factory wires a
 * composite of both trackers and the SessionManager2 object as the session callback.
 */
package com.quanerex.android.nfcpayments.core.newpayment.listener

import android.content.Context
import com.quanerex.android.nfcpayments.core.newpayment.events.NewPaymentEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.tracker.CompositePaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTrackerV2
import com.quanerex.android.nfcpayments.core.newpayment.tracker.PaymentTrackerListener
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.SessionCallback
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.SessionManager2
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcPaymentServiceErrorCode
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent2
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils

public class PaymentErrorEventHandler(
    private val paymentTracker: PaymentTrackerListener,
    private val mediator: SessionCallback
) : NewPaymentEventHandler {

    override suspend fun handleEvent(event: PaymentEvent2) {
        if (event is PaymentEvent2.ErrorEvent) {
            val error = event.getError()
            // The cast requires the injected tracker to be a CompositePaymentTracker, as the
            // factory supplies; any other PaymentTrackerListener throws here.
            val compositeTracker = paymentTracker as CompositePaymentTracker
            compositeTracker.trackerV2.trackEvent(
                "/cards/nfc/payment/error",
                mapOf(
                    "error_code" to error.errorCode.name,
                    "error_message" to (error.message ?: ""),
                    "error_additional_info" to (error.additionalInfo ?: "")
                )
            )
            // A POS disconnection keeps the session alive
            if (event.getError().errorCode != NfcPaymentServiceErrorCode.POS_COMM_DISCONNECTED) {
                mediator.deactivateSession()
                SessionManager2.sessionData.clear()
                // Both timestamps are nulled so values from the failed payment do not remain on
                // the shared instance.
                val trackTimeUtils = TrackTimeUtils.instance
                trackTimeUtils.startTime = null
                trackTimeUtils.endTime = null
            }
        }
    }

    public companion object FACTORY {
        public fun create(context: Context): PaymentErrorEventHandler {
            return PaymentErrorEventHandler(
                paymentTracker = CompositePaymentTracker.Factory.create(
                    NfcPaymentTracker.Factory.create(context),
                    NfcPaymentTrackerV2.Factory.create(context)
                ),
                mediator = SessionManager2
            )
        }
    }
}
