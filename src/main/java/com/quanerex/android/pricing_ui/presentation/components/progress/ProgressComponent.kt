/*
 * Wraps an inflated indeterminate progress indicator sized extra large and lets callers switch its
 * background between white and transparent. Both constructors call initView, which must run before
 * setTransparent because loadingIndicator is lateinit.
 */
package com.quanerex.android.pricing_ui.presentation.components.progress

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.presentation.components.PricingBaseComponent

class ProgressComponent: PricingBaseComponent {

    lateinit var loadingIndicator : AndesProgressIndicatorIndeterminate
    /**
     * These initializers run after the super call and before either constructor body, so context
     * is available and both colors are resolved once per view.
     */
    val whiteColor = ContextCompat.getColor(context, R.color.andes_white)
    val transparentColor = ContextCompat.getColor(context, R.color.andes_transparent)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    fun initView() {
        inflate(context, R.layout.prui_component_progress, this)
        loadingIndicator = findViewById<AndesProgressIndicatorIndeterminate>(R.id.progress_component_loading)
        loadingIndicator.setSize(AndesProgressSize.XLARGE)
    }

    /**
     * Only the indicator's background changes, not this component's own background.
     */
    fun setTransparent(transparent: Boolean) {
        if (transparent) {
            loadingIndicator.setBackgroundColor(transparentColor)
        } else {
            loadingIndicator.setBackgroundColor(whiteColor)
        }
    }
}
