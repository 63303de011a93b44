/*
 * Lays out a ContainerView's visible children in one row from left to right, using sizes the
 * children already measured. The first pass adds up each non-GONE child's measured width plus its
 * left and right margins. That total and the justify mode set either a starting offset or a gap
 * between children. The second pass places each child, with its top edge set by align. The
 * children must be measured and the container must have its width before apply runs.
 */
package com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.layoutdisposition

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.xprod_flox_components.core.presentation.common.Align
import com.quanerex.android.xprod_flox_components.core.presentation.common.Justify
import com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.ContainerView

class HorizontalLayoutDisposition : LayoutApplier {

    override fun apply(container: ContainerView) {
        var left = container.paddingLeft
        val availableWidth = container.width - container.paddingLeft - container.paddingRight
        var totalChildrenWidth = 0
        for (index in 0 until container.childCount) {
            val view = container.getChildAt(index)
            if (view.visibility != View.GONE) {
                val layoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                totalChildrenWidth += (view.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin)
            }
        }

        // With availableWidth 300 and children totalling 200: END gives 100, CENTER gives 50, and
        // BETWEEN with 3 children gives 100 / 2 = 50 per gap.
        val additionalPadding: Int = when (container.justify) {
            Justify.START -> 0
            Justify.END -> availableWidth - totalChildrenWidth
            Justify.CENTER -> (availableWidth - totalChildrenWidth) / 2
            Justify.BETWEEN -> if (container.childCount > 1) (availableWidth - totalChildrenWidth) / (container.childCount - 1) else 0
        }

        // Only END and CENTER move the starting edge. BETWEEN spends its value after each child
        // instead.
        if (container.justify == Justify.CENTER || container.justify == Justify.END) {
            left += additionalPadding
        }

        for (index in 0 until container.childCount) {
            val view = container.getChildAt(index)
            if (view.visibility != View.GONE) {
                val layoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                // CENTER centres on the full container height. BOTTOM measures up from the
                // container's bottom edge, less the bottom margin.
                val top = when (container.align) {
                    Align.TOP -> container.paddingTop + layoutParams.topMargin
                    Align.CENTER ->
                        ((container.height - view.measuredHeight) / 2)
                    Align.BOTTOM ->
                        container.height - layoutParams.bottomMargin - view.measuredHeight
                }
                view.layout(
                    left + layoutParams.leftMargin,
                    top,
                    left + layoutParams.leftMargin + view.measuredWidth,
                    top + view.measuredHeight
                )
                // Moves past the child and both its margins, so the next child starts after this
                // one's right margin.
                left += (layoutParams.leftMargin + view.measuredWidth + layoutParams.rightMargin)
                // The gap is also added after the last visible child, where no later child uses
                // it.
                if (container.justify == Justify.BETWEEN) {
                    left += additionalPadding
                }
            }
        }
    }
}
