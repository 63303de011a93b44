/*
 * Retries loading the transaction result after a failure: it hides the error frame and error
 * handler view, shows the skeleton with its three shimmers running as the empty state does, and
 * requests the result again with the activity's trace id.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result

import androidx.core.view.isVisible
import com.quanerex.android.meliplaces_ui.databinding.ActivityResultBinding

class ResultRetryHandler(
    val activity: ResultActivity
) : Function0<Unit> {

    override fun invoke() {
        (activity.binding as ActivityResultBinding).errorScreenFrameLayout.isVisible = false
        (activity.binding as ActivityResultBinding).errorHandlerView.isVisible = false
        val skeleton = activity.skeletonBaseLayout
        skeleton.root.isVisible = true
        skeleton.bodyShimmer.startShimmer()
        skeleton.headerShimmer.startShimmer()
        skeleton.footerActionsShimmer.startShimmer()

        activity.viewModel.requestTransactionResult(activity.traceId)
    }
}
