package com.quanerex.android.merch_realestates.merchrealestates.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A custom LinearLayout implementing [RealEstatesViewMarker] that can inflate a given layout into itself.
 */
class InflatedLinearLayout : LinearLayout, RealEstatesViewMarker {

    /**
     * Constructor with only Context parameter.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Constructor with Context and AttributeSet parameters.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Constructor with Context, AttributeSet and defStyleAttr parameters.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Constructor with Context and layoutId parameters.
     * Inflates the layout and adds it as a child view.
     */
    constructor(context: Context, layoutId: Int) : this(context, null) {
        // Attaches the inflated layout's root as a child of this layout.
        View.inflate(context, layoutId, this)
    }
}
