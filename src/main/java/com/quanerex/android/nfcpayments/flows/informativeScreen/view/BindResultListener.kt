/*
 * On a successful flow result, turns off auto-start on the informative holder's animation and
 * hides it, and any other result leaves the view alone.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class BindResultListener(private val holder: InformativeViewHolder) : (FlowResult) -> Unit {

    override fun invoke(result: FlowResult) {
        if (result is FlowSuccess) {
            with(holder) {
                animation.setAutoStart(false)
                animation.visibility = View.INVISIBLE
            }
        }
    }
}
