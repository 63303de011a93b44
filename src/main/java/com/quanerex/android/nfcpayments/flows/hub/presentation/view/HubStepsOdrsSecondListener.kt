/*
 * Reacts to a flow result for the hub steps holder: on success it disables the animation's
 * auto-start and hides the animation, and otherwise nothing changes.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class HubStepsOdrsSecondListener(private val holder: HubStepsViewHolder) : (FlowResult) -> Unit {

    override fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            with(holder) {
                animation.setAutoStart(false)
                animation.visibility = View.INVISIBLE
            }
        }
    }
}
