/*
 * Full-width horizontal line view. Its height comes from ui_0125m and its colour from
 * andes_gray_070, and both are fixed at construction.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.instore.selling.pdv.congrats.CongratsColors
import com.quanerex.android.instore.selling.pdv.congrats.CongratsDimens

class Divider2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimension(CongratsDimens.ui_0125m).toInt()
            )
        setBackgroundColor(context.getColor(CongratsColors.andes_gray_070))
    }
}
