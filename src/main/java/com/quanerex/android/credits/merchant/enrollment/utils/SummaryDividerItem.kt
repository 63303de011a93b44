/*
 * Vertical divider decoration that withholds divider offsets around DrawCardText rows of a
 * SummaryStepAdapter list. Each getItemOffsets call rescans the adapter's component list. A
 * position that is a DrawCardText or sits just before one gets no base offset. Every other
 * position gets the default, and so does every position when no DrawCardText exists.
 */
package com.quanerex.android.credits.merchant.enrollment.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.views.adapters.SummaryStepAdapter
import com.quanerex.android.credits.merchant.enrollment.views.state.SummaryComponentState

class SummaryDividerItem(val context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Throws ClassCastException unless the parent's adapter is a SummaryStepAdapter.
        val summaryComponentList =
            (parent.adapter as SummaryStepAdapter).summaryComponentList

        val drawTextPositions = summaryComponentList.withIndex()
            .filter { it.value is SummaryComponentState.DrawCardText }
            .map { it.index }

        val position: Int = parent.getChildAdapterPosition(view)

        drawTextPositions.maxOrNull()?.let { maxIndex ->
            if (position <= maxIndex) {
                val overlappingPositions = arrayListOf<Int>().apply {
                    for (drawTextPosition in drawTextPositions) {
                        add(drawTextPosition)
                        // E.g. DrawCardText at 3 and 7 leaves 2, 3, 6 and 7 without offset.
                        add(drawTextPosition - 1)
                    }
                }
                if (!overlappingPositions.contains(position)) {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        } ?: super.getItemOffsets(outRect, view, parent, state)
    }
}
