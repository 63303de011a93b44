/*
 * Withholds the divider spacing next to card rows in the upper part of the summary list.
 * getItemOffsets reads the adapter's summaryComponents and collects the indices of CardState
 * entries. Only rows at or above the last card are checked against them.
 */
package com.quanerex.android.credits.merchant.enrollment.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.views.adapters.SummaryStepAdapter
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState

internal class SummaryStepItemDecoration(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Assumes the RecyclerView's adapter is a SummaryStepAdapter; the cast throws otherwise.
        val summaryState = (parent.adapter as SummaryStepAdapter).summaryComponents
        val listOfCards =
            summaryState
                .mapIndexedNotNull { i, component -> i.takeIf { component is ViewState.CardState } }
        val maxCardPosition = listOfCards.maxOrNull()

        // Example: cards at indices 2 and 5 give 2, 1, 5 and 4, so rows 1, 2, 4 and 5 get no
        // divider offset. Rows 0 and 3 and every row after 5 keep theirs. With no cards,
        // maxCardPosition is null and every row keeps its offset.
        if (maxCardPosition != null && adapterPosition <= maxCardPosition) {
            val nonDecorPositions: MutableList<Int> = mutableListOf()
            listOfCards.forEach {
                nonDecorPositions.add(it)
                nonDecorPositions.add(it - 1)
            }

            if (!nonDecorPositions.contains(adapterPosition)) {
                super.getItemOffsets(outRect, view, parent, state)
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
