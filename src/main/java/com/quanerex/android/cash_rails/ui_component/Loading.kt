/*
 * Custom LinearLayout that inflates the shared loading-screen layout into itself when it is
 * constructed. @JvmOverloads supplies the one- and two-argument constructors used from code and
 * from XML.
 */
package com.quanerex.android.cash_rails.ui_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class Loading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {


    init {
        // attachToRoot true adds the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(
            LayoutIds.cash_rails_ui_component_loading_screen,
            this,
            true
        )
    }
}
