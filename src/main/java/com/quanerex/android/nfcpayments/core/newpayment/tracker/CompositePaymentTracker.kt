/*
 * Holds one NfcPaymentTracker and one NfcPaymentTrackerV2 under the PaymentTrackerListener type;
 * the companion create only forwards both to the constructor, and the class adds no members of its
 * own.
 */
package com.quanerex.android.nfcpayments.core.newpayment.tracker

class CompositePaymentTracker(
    private val nfcPaymentTracker: NfcPaymentTracker,
    private val nfcPaymentTrackerV2: NfcPaymentTrackerV2,
) : PaymentTrackerListener {

    companion object {
        fun create(
            nfcPaymentTracker: NfcPaymentTracker,
            nfcPaymentTrackerV2: NfcPaymentTrackerV2
        ) = CompositePaymentTracker(
            nfcPaymentTracker = nfcPaymentTracker,
            nfcPaymentTrackerV2 = nfcPaymentTrackerV2,
        )
    }
}
