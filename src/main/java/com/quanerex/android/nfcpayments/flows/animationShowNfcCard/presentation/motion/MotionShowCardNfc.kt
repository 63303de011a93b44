/*
 * Ends the card animation on success for a vertical or horizontal layout: each method passes a
 * success constraint id to W0, calls z8.e, then calls the host activity's handleSuccessRedirect.
 */
package com.quanerex.android.nfcpayments.flows.animationShowNfcCard.presentation.motion

import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.gms.internal.mlkit_vision_common.z8
import com.quanerex.android.nfcpayments.flows.NfcPaymentsIds
import com.quanerex.android.nfcpayments.flows.animationShowNfcCard.presentation.view.ShowCardNfcActivity

/**
 * Both methods cast host to ShowCardNfcActivity, so any other host throws ClassCastException.
 */
internal class MotionShowCardNfc(
    private val animationDelay: Long,
    private val host: Any
) {

    // Moves to the success state, waits, then lets the activity continue.
    suspend fun showSuccessVertical(motion: MotionLayout?) {
        motion?.W0(NfcPaymentsIds.nfcpayment_constraint_show_card_creation_succes)
        z8.e(animationDelay)
        (host as ShowCardNfcActivity).handleSuccessRedirect()
    }

    suspend fun showSuccessHorizontal(motion: MotionLayout?) {
        motion?.W0(NfcPaymentsIds.nfcpayment_constraint_show_card_creation_succes_horizontal)
        // This path passes a fixed 2000L instead of animationDelay.
        z8.e(2000L)
        (host as ShowCardNfcActivity).handleSuccessRedirect()
    }
}
