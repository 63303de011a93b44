/*
 * Draws the divider drawable as a strip under every child currently laid out in the RecyclerView,
 * spanning the width inside the list's horizontal padding.
 */
package com.quanerex.android.variations.view.quantity

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class QuantityDividerDecoration(context: Context, @DrawableRes drawableId: Int) : RecyclerView.ItemDecoration() {

    /**
     * Throws at construction if the resource id yields no drawable.
     */
    val divider: Drawable = ContextCompat.getDrawable(context, drawableId)!!

    override fun g(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Each strip starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
