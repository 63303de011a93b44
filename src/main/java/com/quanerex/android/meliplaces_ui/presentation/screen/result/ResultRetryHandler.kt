/*
 * Retry callback for the error screen: starts the skeleton shimmers the same way the Empty state
 * does, then asks the view model again for the transaction result using the activity's traceId.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result

import com.google.android.gms.internal.mlkit_vision_common.I
import com.quanerex.android.meliplaces_ui.databinding.ActivityResultBinding

class ResultRetryHandler(
    val activity: ResultActivity
) : Function0<Unit> {

    override fun invoke() {
        I.c((activity.binding as ActivityResultBinding).errorScreenFrameLayout)
        I.c((activity.binding as ActivityResultBinding).errorHandlerView)
        val skeleton = activity.skeletonBaseLayout
        I.d(skeleton.root)
        skeleton.bodyShimmer.startShimmer()
        skeleton.headerShimmer.startShimmer()
        skeleton.footerActionsShimmer.startShimmer()

        activity.viewModel.requestTransactionResult(activity.traceId)
    }
}
