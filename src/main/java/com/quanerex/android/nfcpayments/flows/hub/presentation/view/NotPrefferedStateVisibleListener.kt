/*
 * Listens for a flow result and, on success, makes the holder's placeholder visible, leaving the
 * animation and all other results untouched.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class NotPrefferedStateVisibleListener(private val holder: HubStepsViewHolder) : (FlowResult) -> Unit {

    override fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            with(holder) {
                placeholder.visibility = View.VISIBLE
            }
        }
    }
}
