/*
 * Builds a full-width horizontal rule: a LinearLayout whose height is half a dp rounded to whole
 * pixels, filled with the Andes gray 100 color.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.widgets

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.dpToPxRounded

class DividerView(context: Context) : LinearLayout(context) {
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            0.5f.dpToPxRounded(context),
        )
        setBackgroundColor(ContextCompat.getColor(context, ColorResources.andes_gray_100_solid))
    }
}
