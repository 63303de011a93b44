/*
 * Draws a horizontal divider drawable under each visible RecyclerView child except the last,
 * spanning the list's width inside its left and right padding.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.component.row

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DividerDecoration(private val divider: Drawable?) :
    RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A null divider draws nothing.
        divider?.let {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // No divider is drawn below the last child
            val childCount = parent.childCount - 2
            // With three visible children the range is 0..1, so dividers go under the first two;
            // with one or zero children the range is empty.
            for (i in 0..childCount) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
