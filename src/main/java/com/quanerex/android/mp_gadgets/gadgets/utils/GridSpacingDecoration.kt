/*
 * Spaces grid items evenly: the dp spacing is converted to pixels once, and each item's column
 * decides how the horizontal gap is split between its two sides.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingDecoration(
    context: Context,
    private val spanCount: Int,
    spacingDp: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Density-scaled pixels, truncated to Int and computed once at construction.
     */
    private val spacing: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        spacingDp.toFloat(),
        context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so
            // the outer edges and the inner gaps are all 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // The same example gives 0/20, 10/10 and 20/0, so inner gaps stay 30 and the outer
            // edges get no spacing.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
