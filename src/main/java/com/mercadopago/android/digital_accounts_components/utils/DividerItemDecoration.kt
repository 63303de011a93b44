/*
 * Draws a drawable divider below RecyclerView items, reserving the drawable's intrinsic height as
 * bottom space for each item and painting it across the parent's width inside its padding. When
 * the resource gives no drawable, neither offsets nor drawing happen.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration @JvmOverloads constructor(
    context: Context,
    @DrawableRes dividerRes: Int,
    private val includeLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets the bottom offset, the last one included, whatever includeLastDivider
        // says.
        divider?.also { divider -> outRect.set(0, 0, 0, divider.intrinsicHeight) } ?: return
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider ?: return

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // With five attached children and includeLastDivider false, dividers are drawn under
        // indices 0 to 3 only.
        val childCount = parent.childCount - if (includeLastDivider) 0 else 1

        (0 until childCount).forEach { index ->
            val child: View = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the divider under its child while the child is animated.
            val top: Int = child.bottom + params.bottomMargin + child.translationY.roundToInt()
            val bottom = divider.intrinsicHeight + top

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
