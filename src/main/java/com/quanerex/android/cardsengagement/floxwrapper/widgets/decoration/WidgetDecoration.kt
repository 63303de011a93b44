/*
 * Builds a full-width view half a dp tall with a solid gray background, so it draws as a thin
 * horizontal line.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.decoration

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.cardsengagement.commons.ViewUtils

class WidgetDecoration(context: Context) : LinearLayout(context) {
    init {
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ViewUtils.dipToPx(0.5f, context)
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.andes_gray_100_solid))
    }
}
