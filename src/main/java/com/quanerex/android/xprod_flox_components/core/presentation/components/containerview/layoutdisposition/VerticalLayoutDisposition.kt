/*
 * Lays out a ContainerView's visible children in one column from top to bottom. The first pass
 * sums each non-GONE child's measured height plus its vertical margins. The leftover height then
 * sets a leading offset, chosen by align, and an optional gap, used for BETWEEN. The second pass
 * places each child, with its left edge chosen by justify. The children need measured sizes and
 * the container needs a height before apply runs.
 */
package com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.layoutdisposition

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.xprod_flox_components.core.presentation.common.Align
import com.quanerex.android.xprod_flox_components.core.presentation.common.Justify
import com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.ContainerView

class VerticalLayoutDisposition : LayoutApplier {
    override fun apply(container: ContainerView) {
        var currentTop = container.paddingTop
        val availableHeight = container.height - container.paddingTop - container.paddingBottom
        var totalChildrenHeight = 0
        for (index in 0 until container.childCount) {
            val view = container.getChildAt(index)
            if (view.visibility != View.GONE) {
                val layoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                totalChildrenHeight +=
                    (view.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin)
            }
        }
        val freeHeight = availableHeight - totalChildrenHeight
        // With 400 available, children totalling 250 and 4 children, freeHeight is 150 and each
        // gap is 150 / 3 = 50.
        val betweenSpacing = if (container.justify == Justify.BETWEEN && container.childCount > 1)
            freeHeight / (container.childCount - 1)
        else
            0
        // On this axis align, not justify, sets the starting offset. With freeHeight 150, CENTER
        // starts 75 down and BOTTOM starts 150 down.
        val leadingSpace = when (container.align) {
            Align.CENTER -> freeHeight / 2
            Align.BOTTOM -> freeHeight
            Align.TOP -> 0
        }
        currentTop += leadingSpace
        for (index in 0 until container.childCount) {
            val view = container.getChildAt(index)
            if (view.visibility != View.GONE) {
                val viewLayoutParams =
                    view.layoutParams as ViewGroup.MarginLayoutParams
                // Justify sets only the horizontal position here. START and BETWEEN both sit at
                // the left padding plus the left margin.
                val left = when (container.justify) {
                    Justify.END ->
                        container.width - view.measuredWidth - viewLayoutParams.rightMargin
                    Justify.CENTER ->
                        (container.width - view.measuredWidth) / 2
                    Justify.START,
                    Justify.BETWEEN ->
                        container.paddingLeft + viewLayoutParams.leftMargin
                }
                view.layout(
                    left,
                    currentTop + viewLayoutParams.topMargin,
                    left + view.measuredWidth,
                    currentTop + viewLayoutParams.topMargin + view.measuredHeight
                )
                // Moves past the child and both its vertical margins before any gap is added.
                currentTop += viewLayoutParams.topMargin + view.measuredHeight + viewLayoutParams.bottomMargin
                // Adds no gap after the last index, so BETWEEN ends flush with the remaining
                // space.
                if (container.justify == Justify.BETWEEN && index < container.childCount - 1) {
                    currentTop += betweenSpacing
                }
            }
        }
    }
}
