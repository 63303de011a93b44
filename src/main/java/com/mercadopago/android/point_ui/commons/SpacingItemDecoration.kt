/*
 * Gives every RecyclerView item the same insets, converted from dp to pixels with the screen
 * density. Horizontal spacing goes to left and right, and vertical spacing goes to top and bottom.
 * Both default to the single spacing argument.
 */
package com.mercadopago.android.point_ui.commons

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    spacing: Float,
    private val horizontalSpacing: Float = spacing,
    private val verticalSpacing: Float = spacing
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // toInt truncates, so 5 dp at density 1.5 gives 7.5 and then 7 px, and 8 dp at density
        // 2.75 gives exactly 22 px.
        val spacingHorizontal =
            (horizontalSpacing * view.context.resources.displayMetrics.density).toInt()
        // The same vertical pixel value is written to bottom and, through also, to top.
        outRect.bottom =
            (verticalSpacing * view.context.resources.displayMetrics.density).toInt().also {
                outRect.top = it
            }
        outRect.left = spacingHorizontal
        outRect.right = spacingHorizontal
    }
}
