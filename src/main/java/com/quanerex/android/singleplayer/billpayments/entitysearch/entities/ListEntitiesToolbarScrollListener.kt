/*
 * Fades the toolbar in as the list scrolls by posting an AlphaFrameCallback for the next frame
 * whenever the target alpha differs from the toolbar's current alpha.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities

import androidx.recyclerview.widget.RecyclerView

internal class ListEntitiesToolbarScrollListener(private val activity: ListEntitiesActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The offset is capped at THRESHOLD, so an offset of 250 gives alpha 0.5 and any offset of
        // 500 or more gives 1.
        val yScroll = Math.min(activity.recyclerView.computeVerticalScrollOffset(), THRESHOLD).toFloat()
        val yScrollAlpha = yScroll / THRESHOLD
        if (activity.toolbarView.alpha != yScrollAlpha) {
            activity.choreographer.postFrameCallback(
                AlphaFrameCallback(
                    activity,
                    yScrollAlpha,
                    0
                )
            )
        }
    }

    companion object {
        private const val THRESHOLD = 500
    }
}
