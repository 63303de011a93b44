/*
 * Builds a solid-color line view for a LinearLayout. A horizontal divider spans the parent's width
 * and uses lineWidth as its height; a vertical one spans the parent's height and uses lineWidth as
 * its width.
 */
package com.quanerex.android.recommendations_combo.recommendations

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.quanerex.android.andesui.R as andesuiR

internal class DividerView(
    context: Context,
    orientation: Orientation = Orientation.Vertical,
    lineWidth: Int,
    backgroundColor: Int = ContextCompat.getColor(context, andesuiR.color.andes_gray_070_solid)
) : View(context) {

    internal enum class Orientation {
        Horizontal, Vertical
    }

    init {
        layoutParams = if (orientation == Orientation.Horizontal) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineWidth)
        } else {
            LinearLayout.LayoutParams(lineWidth, LinearLayout.LayoutParams.MATCH_PARENT)
        }
        setBackgroundColor(backgroundColor)
    }
}
