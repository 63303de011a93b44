/*
 * Sends a transaction-completed tracking event once the user's location arrives. The event
 * combines the shared TapTrackingState, foreground and network status, the POS AID and the
 * amount's digit count with the coordinates. After sending, it resets TapTrackingState to default
 * tap values.
 */
package com.quanerex.android.nfcpayments.core.newpayment.listener

import com.quanerex.android.nfcpayments.core.model.TransactionContext
import com.quanerex.android.nfcpayments.core.newpayment.tracker.ForegroundTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NewPaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.TapTrackingState
import com.quanerex.android.nfcpayments.core.newpayment.tracker.TapType
import com.quanerex.android.nfcpayments.core.payment.domain.transaction.PosTransaction
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.NetworkUtils
import com.quanerex.android.nfcpayments.core.utils.location.UserLocation
import java.util.Locale

internal class OnUserLocationReceived(
    private val handler: TransactionCompletedEventHandler,
    private val transactionContext: TransactionContext,
) : (UserLocation) -> Unit {

    override fun invoke(userLocation: UserLocation) {
        // The rewrite below only matches if tapType holds exactly "first_tap_from_tap".
        var tapType = TapType.FIRST_TAP.toString().lowercase(Locale.ROOT)
        // An untracked first tap that came from the tap flow is reported as the second tap
        if (TapTrackingState.tapType == "first_tap_from_tap" && !TapTrackingState.isFirstTapTracked) {
            tapType = TapType.SECOND_TAP.toString().lowercase(Locale.ROOT)
        }
        val origin = TapTrackingState.origin
        // Only the digit count of the amount as a Long is sent, e.g. 1234 gives "4"; a negative
        // value also counts its minus sign.
        val transactionAmount = transactionContext.amount
            .toLong()
            .toString().length.toString()

        // Throws ClassCastException before anything is sent if handler.tracker is not a
        // NewPaymentTracker.
        val foregroundTracker = (handler.tracker as NewPaymentTracker).foregroundTracker
        // Origin "button" means no POS tap happened, so a fixed marker replaces the AID; otherwise
        // a null AID becomes "NO_AID_DETECTED".
        val data = mapOf(
            "is_in_foreground" to ForegroundTracker.isInForeground(),
            "tap_type" to tapType.lowercase(Locale.getDefault()),
            "from" to origin,
            "is_online_payment" to NetworkUtils.isOnline(foregroundTracker.context),
            "pos_aid_value" to when (origin) {
                "button" -> "no_tap_on_pos_performed"
                else -> PosTransaction.posAid ?: "NO_AID_DETECTED"
            },
            "integer_digits_amount" to transactionAmount,
            "longitude" to userLocation.longitude,
            "latitude" to userLocation.latitude
        )
        NfcTracker.track("/cards/nfc/payment/core/transaction_completed", data)

        // With isFirstTapTracked now true, later calls report first_tap unless the flag is cleared
        // again.
        TapTrackingState.let {
            it.origin = "unknown"
            it.tapType = TapType.FIRST_TAP.toString()
            it.isFirstTapTracked = true
        }
    }
}
