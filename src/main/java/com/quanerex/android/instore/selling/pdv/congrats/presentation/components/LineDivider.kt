/*
 * Draws a thin full-width horizontal rule: a bare view that sets its own width to match its
 * parent, takes its height from a dimension resource and paints itself a gray color resource.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.instore.selling.pdv.congrats.R

class LineDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(
    context,
    attrs,
    defStyleAttr,
) {
    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            context.resources.getDimension(R.dimen.ui_0125m).toInt(),
        )
        setBackgroundColor(context.getColor(R.color.andes_gray_070))
    }
}
