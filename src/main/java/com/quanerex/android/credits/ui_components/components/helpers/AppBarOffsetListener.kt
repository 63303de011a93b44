/*
 * Flattens or restores a header according to an app bar's vertical offset. When the header's first
 * child is a PaddingContainerView, full collapse clears its padding and squares the corners of a
 * trailing AndesCard. An offset of zero restores the left padding and the card's standard corner
 * radius. Offsets in between change nothing.
 */
package com.quanerex.android.credits.ui_components.components.helpers

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.e
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.credits.ui_components.components.views.PaddingContainerView

class AppBarOffsetListener(private val headerView: ViewGroup) : e {

    override fun a(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Only a header whose first child is a PaddingContainerView is adjusted.
        val firstChild = if (headerView.childCount > 0) headerView.getChildAt(0) else null
        if (firstChild !is PaddingContainerView) return

        val header = firstChild as PaddingContainerView
        val lastView = header.getChildAt(header.childCount - 1)

        // The app bar is fully collapsed when the offset reaches the total scroll range.
        val isSticky = Math.abs(verticalOffset) - (appBarLayout?.totalScrollRange ?: 0) == 0

        // With totalScrollRange 300, an offset of -300 gives 300 - 300 = 0 and is sticky, while
        // -150 is not; a null appBarLayout counts the range as 0, so offset 0 then lands here
        // rather than in the restore branch.
        if (isSticky) {
            header.setPadding(0, 0, 0, 0)
            (lastView as? AndesCard)?.let { card ->
                (card.background as? GradientDrawable)?.cornerRadius = 0f
            }
        } else if (verticalOffset == 0) {
            header.setLeftPadding(header.getLeftPadding())
            (lastView as? AndesCard)?.let { card ->
                (card.background as? GradientDrawable)?.cornerRadius = card.context.resources.getDimension(
                    R.dimen.andes_card_corner_radius)
            }
        }
    }
}
