/*
 * Adds spacing around grid cells: items in the first row get top spacing, every item gets bottom
 * spacing, and inner column edges get half the spacing each so outer edges stay flush.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChooserItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    companion object {
        private const val DEFAULT_SPAN_COUNT = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager

        val columns = (layoutManager as? GridLayoutManager)?.r0 ?: DEFAULT_SPAN_COUNT

        val column = position % columns // item column

        // With 3 columns and spacing 20, position 4 (column 1) gets top 0, left 10, right 10 and
        // bottom 20.
        outRect.top = if (position < columns) spacing else 0

        outRect.left = if (column == 0) 0 else spacing / 2
        outRect.right = if (column == columns - 1) 0 else spacing / 2
        outRect.bottom = spacing // item bottom
    }
}
