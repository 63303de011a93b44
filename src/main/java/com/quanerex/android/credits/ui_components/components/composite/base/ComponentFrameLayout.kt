/*
 * Base frame layout for components that may carry an optional ComponentDelegate, with its
 * background color set from the andesColorWhite resource.
 */
package com.quanerex.android.credits.ui_components.components.composite.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
open class ComponentFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open var delegate: ComponentDelegate? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // These params are set before any parent adds the view, so addView without explicit params
        // keeps match-parent width and wrap-content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(
            com.quanerex.android.andesui.utils.d.c(
                context,
                com.quanerex.android.andesui.b.andesColorWhite
            )
        )
    }
}
