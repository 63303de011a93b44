/*
 * Draws a divider drawable under the rows of a RecyclerView, inset on both sides by the parent's
 * padding plus the commons_margin_left_right dimension. Each divider starts at a row's bottom plus
 * its bottom margin and is as tall as the drawable's intrinsic height. skipCount lowers how many
 * rows get a divider, and a null divider draws nothing.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.CommonsDimen

/**
 * Divider between rows, inset by the side margins.
 */
class MarginDivider(context: Context?, val divider: Drawable?, val skipCount: Int)
    : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    /**
     * {@inheritdoc}
     */
    @Suppress("NestedBlockDepth")
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let {
            val fullMargin = parent.context.resources.getDimensionPixelSize(CommonsDimen.commons_margin_left_right)
            val dividerLeft = parent.paddingLeft + fullMargin
            val dividerRight = parent.run { width - paddingRight - fullMargin }
            // Example: 5 attached children with skipCount 2 give childCount 3, and the inclusive
            // range visits indices 0 to 3, so four rows get a divider.
            val childCount = parent.childCount - skipCount
            for (i in 0..childCount) {
                with(parent.getChildAt(i)) {
                    val params = layoutParams as RecyclerView.LayoutParams
                    val dividerTop = bottom + params.bottomMargin
                    val dividerBottom = dividerTop + it.intrinsicHeight
                    it.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    it.draw(c)
                }
            }
        }
    }
}
