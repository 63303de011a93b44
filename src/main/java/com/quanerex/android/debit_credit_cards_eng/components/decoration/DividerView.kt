/*
 * Draws a thin horizontal divider: a LinearLayout that fills its parent's width, is half a
 * density-independent pixel tall and is painted with the andes_gray_100 color.
 */
package com.quanerex.android.debit_credit_cards_eng.components.decoration

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils

public class DividerView(context: Context) : LinearLayout(context) {
    init {
        // The height is given in dp and turned into pixels for this context's screen density.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            ViewUtils.dpToPx(.5f, context))
        setBackgroundColor(ContextCompat.getColor(context, R.color.andes_gray_100))
    }
}
