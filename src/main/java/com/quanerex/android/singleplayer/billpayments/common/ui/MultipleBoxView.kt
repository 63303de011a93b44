/*
 * Builds a view that, when created, adds one empty vertical LinearLayout as its child.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.BoxViewUtils

internal class MultipleBoxView : BoxViewUtils {

    /**
     * JvmOverloads also generates a context-only constructor, so the view can be created in code
     * without attributes.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        addView(linearLayout)
    }
}
