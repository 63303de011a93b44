/*
 * A LinearLayout that stacks its children vertically, whichever constructor creates it.
 */
package com.mercadopago.selling.unified.congrats.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CardComponentUnified
@JvmOverloads constructor(context: Context,
                          attrs: AttributeSet? = null,
                          defStyle: Int = 0,
                          defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyle, defStyleRes) {

    init {
        // Runs after the superclass has read the attributes, so it overrides any orientation set
        // in XML.
        orientation = VERTICAL
    }
}
