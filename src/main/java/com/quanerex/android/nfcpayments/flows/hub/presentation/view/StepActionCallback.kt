/*
 * Updates a StepViewHolder when a ResourceResult arrives, and kind chooses the effect. On Success,
 * kind 4 shows the holder's icon view. Every other kind, including 0 to 3 and any unlisted value,
 * turns off the shimmer's auto-start and hides it. A result that is not Success changes nothing in
 * any branch.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.View
import com.quanerex.android.nfcpayments.flows.util.ResourceResult

class StepActionCallback(
    private val holder: StepViewHolder,
    private val kind: Int
) : (ResourceResult) -> Unit {
    /**
     * Repeated Success results only reapply the same visibility, so the same outcome arriving
     * twice leaves the views unchanged.
     */
    override fun invoke(resourceResult: ResourceResult) {
        when (kind) {
            0 -> {
                if (resourceResult is ResourceResult.Success) {
                    holder.shimmer.setAutoStart(false)
                    holder.shimmer.visibility = View.INVISIBLE
                }
            }
            1 -> {
                if (resourceResult is ResourceResult.Success) {
                    holder.shimmer.setAutoStart(false)
                    holder.shimmer.visibility = View.INVISIBLE
                }
            }
            2 -> {
                if (resourceResult is ResourceResult.Success) {
                    holder.shimmer.setAutoStart(false)
                    holder.shimmer.visibility = View.INVISIBLE
                }
            }
            3 -> {
                if (resourceResult is ResourceResult.Success) {
                    holder.shimmer.setAutoStart(false)
                    holder.shimmer.visibility = View.INVISIBLE
                }
            }
            // This is the only branch that leaves the shimmer as it is; it only reveals the icon.
            4 -> {
                if (resourceResult is ResourceResult.Success) {
                    holder.iconView.visibility = View.VISIBLE
                }
            }
            else -> {
                if (resourceResult is ResourceResult.Success) {
                    holder.shimmer.setAutoStart(false)
                    holder.shimmer.visibility = View.INVISIBLE
                }
            }
        }
    }
}
