/*
 * Message card that hosts a vertical LinearLayout to which callers add box views.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.MessageCardView

class MultiBoxGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageCardView(context, attrs) {
    /**
     * Public so callers can fill it, and added as the card's only child in init.
     */
    val container = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }

    init {
        addView(container)
    }
}
