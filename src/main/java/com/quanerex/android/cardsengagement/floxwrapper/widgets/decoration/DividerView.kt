/*
 * A full-width line half a dp tall, filled with a solid gray taken from the shared color
 * resources.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.decoration

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.cardsengagement.commons.ViewUtils

internal class DividerView(context: Context) : LinearLayout(context){
    init {
        // ViewUtils converts the 0.5 dp height to pixels for the screen density.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            ViewUtils.dipToPx(0.5F, context)
        )
        setBackgroundColor(
            ContextCompat.getColor(context,R.color.andes_gray_100_solid)
        )
    }
}
