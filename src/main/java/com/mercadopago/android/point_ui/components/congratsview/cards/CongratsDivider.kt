/*
 * A frame view that inflates the congrats divider layout into itself when it is created.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.mercadopago.android.point_ui.components.LayoutRes

class CongratsDivider @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, LayoutRes.pointui_components_congrats_divider, this)
        // A view without an id gets a generated one, and an id given in XML or code is kept.
        if (id == View.NO_ID) id = View.generateViewId()
    }
}
