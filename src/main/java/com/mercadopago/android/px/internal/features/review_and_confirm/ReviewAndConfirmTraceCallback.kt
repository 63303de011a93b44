/*
 * Closes the render trace and then opens the discovery-phase trace on the activity's view model,
 * in that order, each time it is invoked.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm

import com.mercadopago.android.px.internal.datasource.spandata.discovery.DiscoveryPhaseL
import com.mercadopago.android.px.internal.datasource.spandata.render.RenderTrace

internal class ReviewAndConfirmTraceCallback(private val activity: ReviewAndConfirmActivity) : () -> Unit{
    override fun invoke() {
        RenderTrace()
        activity.viewModel.onFinishTrace(RenderTrace.RenderTraceEvent())
        DiscoveryPhaseL()
        activity.viewModel.onStartTrace(DiscoveryPhaseL.DiscoveryPhaseEvent())
    }
}
