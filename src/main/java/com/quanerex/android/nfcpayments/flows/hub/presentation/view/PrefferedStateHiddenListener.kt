/*
 * When the flow result is a success, the holder's animation stops auto-starting and becomes
 * invisible while still taking up its space in the layout.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class PrefferedStateHiddenListener(private val holder: HubStepsViewHolder) : (FlowResult) -> Unit {

    override fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            with(holder) {
                animation.setAutoStart(false)
                animation.visibility = View.INVISIBLE
            }
        }
    }
}
