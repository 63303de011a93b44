/*
 * Draws a drawable line below RecyclerView rows. getItemOffsets reserves the drawable's intrinsic
 * height under every item, and onDraw paints the line into that gap for each attached child,
 * spanning the list inside its horizontal padding. If the drawable can't be loaded, neither adds
 * anything. By default the last attached child gets no line, though its gap is still reserved.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Adds a divider decoration for separating rows by a line.
 */
class MoneyDividerDecoration @JvmOverloads constructor(
    context: Context,
    resId: Int,
    private val includeLastDivider: Boolean = false
) :
    RecyclerView.ItemDecoration() {



    private val divider = ContextCompat.getDrawable(context, resId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        outRect.set(0, 0, 0, divider.intrinsicHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        parent.run {
            // With includeLastDivider false, three attached children draw two lines.
            val childCount = childCount - if (!includeLastDivider) 1 else 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Adding the child's translation keeps the line under the row while it animates.
                val top = child.bottom + params.bottomMargin + child.translationY.roundToInt()
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)

                divider.draw(c)
            }
        }


    }



}
