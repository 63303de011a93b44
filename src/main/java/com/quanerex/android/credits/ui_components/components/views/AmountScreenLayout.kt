package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher

/**
 * Full screen layout that holds a reference to an AmountScreenLauncher.
 */
class AmountScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * The AmountScreenLauncher associated with this layout.
     */
    var amountScreen: AmountScreenLauncher? = null

    /**
     * These fill-parent params are set before any parent exists. A parent that receives other
     * params in addView replaces them.
     */
    init {
        // Configure the layout to match parent dimensions
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Disable clipping to padding and of children
        clipToPadding = false
        // Children may draw outside their own bounds and over this layout's padding.
        clipChildren = false

        // Assign a generated view ID
        id = View.generateViewId()
    }
}
