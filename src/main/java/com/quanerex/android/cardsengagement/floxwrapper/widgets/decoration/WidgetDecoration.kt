/*
 * Makes a thin divider view that fills its parent's width, with its height from
 * ImageLoader2.dpToPx(0.5f) and a solid andes_gray_100_solid background.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.decoration

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.cardsengagement.commons.ImageLoader2

class WidgetDecoration(context: Context) : LinearLayout(context) {
    init {
        // The height is set here at build time, so a parent that keeps these params shows the
        // divider at this size.
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ImageLoader2.dpToPx(0.5f, context)
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.andes_gray_100_solid))
    }
}
