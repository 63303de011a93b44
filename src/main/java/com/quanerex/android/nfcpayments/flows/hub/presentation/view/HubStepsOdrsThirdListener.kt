/*
 * On a successful flow result, stops the holder's animation from starting on its own and hides it,
 * while failures and other results are ignored.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class HubStepsOdrsThirdListener(private val holder: HubStepsViewHolder) : (FlowResult) -> Unit {

    override fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            with(holder) {
                animation.setAutoStart(false)
                animation.visibility = View.INVISIBLE
            }
        }
    }
}
