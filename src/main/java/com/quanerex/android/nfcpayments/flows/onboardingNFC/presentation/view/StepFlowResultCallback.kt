/*
 * On a successful flow result, replaces the step row's loading view with its success view.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.FlowResult
import com.quanerex.android.nfcpayments.flows.util.FlowSuccess

class StepFlowResultCallback(private val holder: StepViewHolder) : (FlowResult) -> Unit {
    override fun invoke(it: FlowResult) {
        // Any other result changes nothing, so the loading view stays visible.
        if (it is FlowSuccess<*>) {
            holder.loadingView.visibility = View.GONE
            holder.successView.visibility = View.VISIBLE
        }
    }
}
