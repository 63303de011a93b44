/*
 * Reacts to a ResourceResult by updating a HubActivity's header buttons or its loading skeleton,
 * with the branch fixed at construction by kind. Kind 0 swaps the left header shimmer for the real
 * left button, and any kind other than 0 or 1 does the same on the right. Both of these act only
 * on Success. Kind 1 fades out the skeleton for every result, including failures.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.View
import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable
import com.quanerex.android.nfcpayments.flows.util.ResourceResult
import com.quanerex.android.ui.R

internal class HubStateObserver(
    private val activity: HubActivity,
    private val kind: Int
) : (ResourceResult) -> Unit {
    override fun invoke(resourceResult: ResourceResult) {
        when (kind) {
            0 -> {
                if (resourceResult is ResourceResult.Success) {
                    activity.shimmerHubLeftHeaderButton.setAutoStart(false)
                    // INVISIBLE rather than GONE keeps the shimmer's layout space, so showing the
                    // button does not shift nearby views.
                    activity.shimmerHubLeftHeaderButton.visibility = View.INVISIBLE
                    activity.leftHeaderButton.visibility = View.VISIBLE
                }
            }
            1 -> {
                // Fades out the loading skeleton
                activity.layoutSkeleton.animate().alpha(0.0f)
                    .withEndAction(ActionRunnable(activity, 11))
                    .setDuration(
                        activity.resources.getInteger(R.integer.ui_fullscreenmodal_anim_time).toLong()
                    )
                // The fade's end action, an ActionRunnable, runs only after the alpha animation
                // finishes, and the duration comes from the shared modal animation time resource.
                activity.layoutSkeleton.startLayoutAnimation()
            }
            else -> {
                if (resourceResult is ResourceResult.Success) {
                    activity.shimmerHubRightHeaderButton.setAutoStart(false)
                    activity.shimmerHubRightHeaderButton.visibility = View.INVISIBLE
                    activity.rightHeaderButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
