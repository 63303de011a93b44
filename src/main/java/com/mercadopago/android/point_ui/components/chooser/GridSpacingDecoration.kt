/*
 * Offsets grid items so that inner gaps split the spacing in half on each side, the outer columns
 * sit flush, the first row gets top spacing and every item gets bottom spacing.
 */
package com.mercadopago.android.point_ui.components.chooser

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: DEFAULT_SPAN_COUNT
        // Example: spacing 16, three spans and position 2 give column 2, top 16, left 8, right 0.
        val column = position % spanCount

        outRect.apply {
            top = if (position < spanCount) spacing else 0
            left = if (column == 0) 0 else spacing / 2
            right = if (column == spanCount - 1) 0 else spacing / 2
            bottom = spacing
        }
    }

    companion object {
        private const val DEFAULT_SPAN_COUNT = 1
    }
}
