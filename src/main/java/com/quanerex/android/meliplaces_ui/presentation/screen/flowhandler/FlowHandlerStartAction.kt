package com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler

import com.quanerex.android.tfs_commons.ktx.showView
import com.quanerex.android.tfs_commons.ktx.hideView

internal class FlowHandlerStartAction(private val activity: FlowHandlerActivity) : () -> Unit {

    /**
     * Requests the flow again with the same service, place and forwarded params, so its result
     * comes back through the state handler.
     */
    override fun invoke() {
        with(activity.binding) {
            hideView(errorScreenFrameLayout)
            hideView(errorHandlerView)
            showView(loading)
        }
        activity.viewModel.getFlowToStart(
            activity.serviceId,
            activity.placeId,
            activity.forwardedParams
        )
    }
}
