/*
 * Adds fixed pixel offsets around each RecyclerView item and leaves out the top offset for the
 * item at adapter position 0.
 */
package com.quanerex.android.remedy.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

public class SpacingItemDecoration @JvmOverloads constructor(
    private val left: Int = 0,
    private val right: Int = 0,
    private val top: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view with no adapter
        // position, so such a view also gets no top offset.
        val position = parent.getChildAdapterPosition(view)

        outRect.left = left
        outRect.right = right
        // The first item gets no top spacing
        if (position > 0) {
            // Bottom is applied to every item, so with top 8 and bottom 4 two neighbouring items
            // end up 12 apart.
            outRect.top = top
        }
        outRect.bottom = bottom
    }
}
