package com.quanerex.android.flox.layouting.row

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.widget.LinearLayout

// Helper functions to manage transparent drawables
fun createTransparentDrawable(itemSpacing: Int, multiplier: Int, context: Context): ShapeDrawable {
    return ShapeDrawable(RectShape()).apply {
        // Width is spacing times multiplier, e.g. 8 × 3 = 24 px.
        intrinsicWidth = itemSpacing * multiplier
        paint.color = context.resources.getColor(android.R.color.transparent,context.theme)
    }
}

// Sums the measured widths of all children of the layout
fun getChildrenWidth(view: LinearLayout): Int {
    var currentChildWidth = 0

    for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        // Reads 0 before a measure pass. Margins and the layout's own padding are not counted.
        currentChildWidth += child.measuredWidth
    }

    return currentChildWidth
}
