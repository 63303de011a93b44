/*
 * Listens for a flow result and, only when it is a success, turns off auto-start on the holder's
 * animation and makes the animation invisible.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class NotPrefferedStateHiddenListener(private val holder: HubStepsViewHolder) : (FlowResult) -> Unit {

    override fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            with(holder) {
                animation.setAutoStart(false)
                animation.visibility = View.INVISIBLE
            }
        }
    }
}
