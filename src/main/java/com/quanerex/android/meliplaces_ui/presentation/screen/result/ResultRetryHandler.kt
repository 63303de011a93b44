package com.quanerex.android.meliplaces_ui.presentation.screen.result

import com.quanerex.android.tfs_commons.ktx.showView
import com.quanerex.android.meliplaces_ui.databinding.ActivityResultBinding
import com.quanerex.android.tfs_commons.ktx.hideView

/**
 * Retry path for the Failure screen: it resets the views to the loading layout and requests the
 * result again.
 */
class ResultRetryHandler(
    val activity: ResultActivity
) : Function0<Unit> {

    override fun invoke() {
        hideView((activity.binding as ActivityResultBinding).errorScreenFrameLayout)
        hideView((activity.binding as ActivityResultBinding).errorHandlerView)
        val skeleton = activity.skeletonBaseLayout
        showView(skeleton.root)
        skeleton.bodyShimmer.startShimmer()
        skeleton.headerShimmer.startShimmer()
        skeleton.footerActionsShimmer.startShimmer()

        // Reuses the activity's traceId, so the retry asks for the same transaction.
        activity.viewModel.requestTransactionResult(activity.traceId)
    }
}
