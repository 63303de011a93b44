/*
 * Reacts to the ActivityExtension success callback for an empty-state holder. It looks up the
 * icon's ShimmerFrameLayout in the holder's view. Then, on the main thread, it waits 5 × 1000 =
 * 5000 ms, stops the shimmer and removes it from layout with GONE.
 */
package com.quanerex.android.uicomponents.activities.adapter.holder

import android.view.View
import com.quanerex.android.uicomponents.activities.SortActivitiesIds
import com.quanerex.android.uicomponents.activities.ext.ActivityExtension
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EmptyShimmerLauncher(val holder: SortActivitiesEmptyHolder) : ActivityExtension {
    override fun onSuccessRetrievingODR() {
        val shimmer = holder.view.findViewById<ShimmerFrameLayout>(SortActivitiesIds.ui_shimmer_activities_icon)
        CoroutineScope(Dispatchers.Main).launch {
            delay(5 * 1000)
            shimmer.hideShimmer()
            shimmer.visibility = View.GONE
        }
    }
}
