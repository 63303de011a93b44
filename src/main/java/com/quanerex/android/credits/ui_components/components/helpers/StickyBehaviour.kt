package com.quanerex.android.credits.ui_components.components.helpers

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.credits.ui_components.components.views.ContainerLayoutView
import kotlin.math.abs

/**
 * Reacts to app bar offset changes by reshaping the header's first child when the bar is fully
 * collapsed or fully expanded.
 */
internal class StickyBehaviour(val headerView: ViewGroup) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Null when headerView has no children, so the type check below returns early.
        val firstChildView =
            (if (headerView.childCount > 0) headerView else null)?.getChildAt(0)
        if (!(firstChildView is ContainerLayoutView)) return

        val containerView = firstChildView as ContainerLayoutView
        // An empty container yields index -1, for which getChildAt returns null and the AndesCard
        // checks fail.
        val lastChildView = containerView.getChildAt(containerView.childCount - 1)

        // True only when the offset's magnitude equals the scroll range, e.g. offset -300 with
        // range 300; a null appBarLayout compares against 0.
        val sticky = abs(verticalOffset) - (appBarLayout?.totalScrollRange ?: 0) == 0

        // Offsets between collapsed and expanded change nothing, so the last applied look stays
        // while scrolling.
        if (sticky) {
            containerView.setPadding(
                DEFAULT_PADDING,
                DEFAULT_PADDING,
                DEFAULT_PADDING,
                DEFAULT_PADDING
            )
            if (lastChildView is AndesCard) {
                // Only a GradientDrawable background gets its corners changed; other backgrounds
                // are left as they are.
                lastChildView.background?.let {
                    it as? GradientDrawable
                }?.cornerRadius = DEFAULT_CORNER_RADIUS
            }
        } else if (verticalOffset == 0) {
            // Reapplies the container's own leftPadding once the bar is fully expanded.
            containerView.setLeftPadding(containerView.leftPadding)
            if (lastChildView is AndesCard) {
                lastChildView.run {
                    background?.let { background ->
                        background as? GradientDrawable
                    }?.cornerRadius = context.resources.getDimension(R.dimen.andes_card_corner_radius)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_PADDING = 0
        private const val DEFAULT_CORNER_RADIUS = 0f
    }
}
