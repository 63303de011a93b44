/*
 * Custom ConstraintLayout that inflates its frequency-detail layout into itself when constructed,
 * and exposes an analytics tracker and an edit-frequency callback for the host screen.
 */
package com.quanerex.android.dami_ui_components.custom_components.frequencydetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.FrequencyDetailComponentBinding
import com.quanerex.android.dami_ui_components.utils.AnalyticsTracker

/**
 * Frequency Detail Component
 */
class FrequencyDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built only on first access, so creating the view does not create a tracker unless something
     * reads this property.
     */
    val analytics: AnalyticsTracker by lazy { AnalyticsTracker.createInstance() }

    var onEditFrequencySelected: (() -> Unit)? = null

    init {
        // Passing this as the parent with attachToRoot false gives the root ConstraintLayout
        // layout params, and the next line attaches it as a child.
        val view = LayoutInflater.from(context).inflate(LayoutRes.dami_ui_components_frequency_detail_component, this, false)
        addView(view)
        FrequencyDetailComponentBinding.bind(view)
    }

    companion object {
        /**
         * Zero applies no default style attribute when a constructor call leaves this argument
         * out.
         */
        const val DEFAULT_STYLE_ATTR = 0
    }
}
