/*
 * Callback that passes the activity's error views to I.c and its loading view to I.d, then asks
 * the view model to fetch the flow to start.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler

import com.google.android.gms.internal.mlkit_vision_common.I

internal class FlowHandlerStartAction(private val activity: FlowHandlerActivity) : () -> Unit {

    override fun invoke() {
        with(activity.binding) {
            I.c(errorScreenFrameLayout)
            I.c(errorHandlerView)
            I.d(loading)
        }
        // The request uses the activity's current service id, place id and forwarded params, so
        // each invocation repeats the same start request.
        activity.viewModel.getFlowToStart(
            activity.serviceId,
            activity.placeId,
            activity.forwardedParams
        )
    }
}
