/*
 * Reacts to the end of the empty-state icon load by stopping and removing the shimmer placeholder
 * found in the holder's root view, while load errors leave the placeholder as it is.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.view.View
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class SortActivitiesEmptyIconCallback(private val holder: SortActivitiesEmptyViewHolder) : OdrListener {
    override fun onError(callerId: String, throwable: Throwable?) {
        // Load errors are ignored
    }

    override fun onComplete() {
        holder.rootView.findViewById<ShimmerFrameLayout>(CardsComponentsIds.ui_shimmer_activities_icon).apply {
            hideShimmer()
            visibility = View.GONE
        }
    }
}
