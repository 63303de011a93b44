/*
 * Restarts the flow request by hiding both error views and showing loading, then asks the view
 * model for the flow using the activity's service id, place id and forwarded params.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler

import androidx.core.view.isVisible

internal class FlowHandlerStartAction(private val activity: FlowHandlerActivity) : () -> Unit {

    override fun invoke() {
        with(activity.binding) {
            errorScreenFrameLayout.isVisible = false
            errorHandlerView.isVisible = false
            loading.isVisible = true
        }
        activity.viewModel.getFlowToStart(
            activity.serviceId,
            activity.placeId,
            activity.forwardedParams
        )
    }
}
