/*
 * Draws the given drawable as a divider below each visible RecyclerView child except the last. The
 * divider is inset by MARGIN pixels inside the parent's horizontal padding.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

internal class DrawableItemDecoration(private val drawable: Drawable) : RecyclerView.ItemDecoration() {
    companion object {
        const val MARGIN = 2
    }

    override fun h(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + MARGIN
        val right = parent.width - parent.paddingRight - MARGIN
        // With 5 children this gives 3, so indices 0 to 3 get a divider. With 0 or 1 children the
        // repeat count is 0 or less, so nothing is drawn.
        val lastPosition = parent.childCount - 2 //skip last item from drawing the divider
        repeat(lastPosition + 1) {
            with(parent.getChildAt(it)) {
                // The bottom read here is the child view's bottom edge, because the local bottom
                // on the next line is not yet declared. The divider starts just past the child's
                // bottom margin.
                val top = bottom + (layoutParams as RecyclerView.LayoutParams).bottomMargin
                val bottom = top + drawable.intrinsicHeight
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(c)
            }
        }
    }
}
