/*
 * Finishes a motion transition that began from a tap, with the same steps as the button case:
 * apply the congrats constraint id, track CONGRATS if a model exists, then notify the activity.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.motion

import androidx.constraintlayout.motion.widget.MotionLayout

import com.quanerex.android.nfcpayments.core.tracking.NfcTracking
import com.quanerex.android.nfcpayments.flows.R
import com.quanerex.android.nfcpayments.flows.payments.core.domain.PaymentViewTracker
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentViewTrackType
import com.quanerex.android.nfcpayments.flows.payments.presentation.view.LegacyPaymentsActivity

class MotionFromTap(
    private val tracker: PaymentViewTracker,
    private val listener: MotionTransitionListener,
) {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun onTransitionCompleted(motion: MotionLayout?) {
        // With a null motion, only this call is skipped.
        motion?.T0(R.id.nfcpayment_constraint_show_congrats)
        // Tracks nothing when no CONGRATS model is returned.
        tracker.modelFor(PaymentViewTrackType.CONGRATS)?.let { NfcTracking.track(it) }
        // The listener is always the hosting payments activity
        (listener as LegacyPaymentsActivity).onCongratsDisplayed()
    }
}
