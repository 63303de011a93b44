/*
 * On every scroll event, checks the stored recycler's horizontal edges and posts a runnable to its
 * message queue for whichever edge it has reached.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.factories

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.fluxclient.mvvm.adapters.decorations.ScrollOrNotifyRunnable

internal class CrossSellScrollListener(
    private val recyclerView: RecyclerView,
    private val cardCount: Int?,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        this.recyclerView.run {
            // Both checks can pass in one call when the content fits without scrolling; cardCount
            // may be null.
            if (!canScrollHorizontally(-1)) {
                post(ScrollOrNotifyRunnable(this, 1))
            }
            if (!canScrollHorizontally(1)) {
                post(UiActionRunnable(this, cardCount, 19))
            }
        }
    }
}
