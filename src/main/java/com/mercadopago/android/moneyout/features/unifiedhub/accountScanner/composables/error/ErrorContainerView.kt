/*
 * A FrameLayout that holds one LinearLayout matching its size, exposed as contentLayout so that
 * callers add their views there rather than to the frame itself.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.error

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout

internal class ErrorContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    val contentLayout: LinearLayout = LinearLayout(context).apply {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * This runs after the property initializers, so contentLayout already exists when it is added.
     */
    init {
        addView(contentLayout)
    }
}
