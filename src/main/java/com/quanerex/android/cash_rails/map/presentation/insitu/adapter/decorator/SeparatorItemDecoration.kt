/*
 * Draws a horizontal divider drawable under each visible RecyclerView child except the last, inset
 * equally from both sides of the list.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.adapter.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.map.MapResources

internal class SeparatorItemDecoration(
    context: Context,
    dividerRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Nullable; when no drawable is returned, onDraw draws nothing at all.
     */
    private val divider = androidx.core.content.ContextCompat.getDrawable(context, dividerRes)

    /**
     * The same pixel inset is used for both ends; the float from getDimension is truncated by
     * toInt.
     */
    private val inset = context.resources.getDimension(MapResources.cash_rails_ui_component_dimen_20_dp).toInt()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let {
            val dividerLeft: Int = inset
            val dividerRight: Int = parent.width - inset

            for (i in 0 until parent.childCount) {
                // No separator is drawn below the last child.
                if (i != parent.childCount - 1) {
                    val child: View = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Example: a child bottom of 200 px, a bottomMargin of 8, an intrinsicHeight
                    // of 2, and a 1080 px wide list with an inset of 60 give bounds 60, 208, 1020,
                    // 210.
                    val dividerTop = child.bottom + params.bottomMargin
                    val dividerBottom = dividerTop + it.intrinsicHeight
                    it.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    it.draw(c)
                }
            }
        }
    }
}
