/*
 * Draws a drawable, loaded from a resource id, as a divider beneath RecyclerView items.
 * getItemOffsets reserves the drawable's intrinsic height under each item and onDraw paints into
 * that gap, spanning the parent's width inside its horizontal padding. Both do nothing if the
 * drawable could not be loaded.
 */
package com.quanerex.android.dami_ui_components.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration @JvmOverloads constructor(
    context: Context,
    resId: Int,
    private val showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, resId)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        divider?.apply {
            // Space is reserved under every item, including the last.
            outRect.set(0, 0, 0, intrinsicHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let { divider ->
            val dividerLeft = parent.paddingLeft
            val dividerRight = parent.width - parent.paddingRight
            val childCount = parent.childCount
            // Without showLastDivider the last attached child is skipped, so 5 on-screen children
            // give 4 dividers; with no children, 0 until -1 is empty.
            for (i in 0 until childCount - (if (showLastDivider) 0 else 1)) {
                val child = parent.getChildAt(i)
                val params = (child.layoutParams as RecyclerView.LayoutParams)
                val dividerTop =
                    child.bottom + params.bottomMargin + child.translationY.roundToInt()
                val dividerBottom = dividerTop + divider.intrinsicHeight

                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                divider.draw(c)
            }
        }
    }
}
