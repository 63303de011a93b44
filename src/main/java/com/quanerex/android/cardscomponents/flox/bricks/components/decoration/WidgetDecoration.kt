/*
 * Builds a full-width divider line, half a dip tall, filled with a solid gray color from the
 * design library.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.decoration

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.cardsengagement.commons.dipToPx
import com.quanerex.android.andesui.R

class WidgetDecoration(context: Context) : LinearLayout(context) {

    init {
        // Converted to pixels for the screen density; the result must be an integer to fit
        // LayoutParams.
        val height = dipToPx(0.5f, context)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            height
        )

        setBackgroundColor(ContextCompat.getColor(context, R.color.andes_gray_100_solid))
    }
}
