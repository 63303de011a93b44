/*
 * Handles a flow result for the hub steps holder, and only a success turns off the animation's
 * auto-start and hides it.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class HubStepsOdrsFirstListener(private val holder: HubStepsViewHolder) : (FlowResult) -> Unit {

    override fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            with(holder) {
                animation.setAutoStart(false)
                // INVISIBLE keeps the animation's space in the layout.
                animation.visibility = View.INVISIBLE
            }
        }
    }
}
