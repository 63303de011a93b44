/*
 * Inflates a single financing-option row layout into this FrameLayout and shows a
 * FinancingOption's label in its text view; callers construct the view, then call setup with the
 * option to display.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mercadopago.selling.dynamicfinancing.DynamicFinancingLayouts
import com.mercadopago.selling.dynamicfinancing.databinding.FinancingOptionItemViewBinding
import com.mercadopago.selling.dynamicfinancing.presentation.model.FinancingOption

/**
 * @suppress
 */
internal class FinancingOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: FinancingOptionItemViewBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the binding wraps the
        // inflated child rather than this FrameLayout.
        val view = LayoutInflater.from(context)
            .inflate(DynamicFinancingLayouts.isp_sf_dynamic_financing_option_item_view, this, false)
        addView(view)
        binding = FinancingOptionItemViewBinding.bind(view)
    }

    fun setup(financingOption: FinancingOption) {
        // Overwrites any earlier label, so the view can be set up again with another option.
        binding.financingOptionText.text = financingOption.label
    }

}
