package com.quanerex.android.cardscomponents.flox.bricks.components.decoration

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.cardsengagement.commons.dipToPx
import com.quanerex.android.andesui.ColorResources

class DividerView(context: Context) : LinearLayout(context) {

    companion object {
        /**
         * The unit and scale of this value depend on dipToPx, which turns it into the pixel height
         * below.
         */
        private const val HEIGHT = 0.5f
    }

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dipToPx(HEIGHT, context)
        )
        // No children are added here, so this colour is all the divider shows.
        setBackgroundColor(ContextCompat.getColor(context, ColorResources.andes_gray_100_solid))
    }

}
