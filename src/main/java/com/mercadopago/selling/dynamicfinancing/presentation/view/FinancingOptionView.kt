/*
 * Inflates the option item layout into itself and shows an option's title; the adapter creates one
 * of these per row and calls setup.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mercadopago.selling.dynamicfinancing.LayoutResourceIds
import com.mercadopago.selling.dynamicfinancing.databinding.FinancingOptionItemBinding
import com.mercadopago.selling.dynamicfinancing.presentation.model.FinancingOptionUI

class FinancingOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: FinancingOptionItemBinding

    init {
        // With attachToRoot false, inflate returns the item's root, which is then added as a child
        // and bound, so binding is ready before any setup call.
        binding = LayoutInflater.from(context)
            .inflate(LayoutResourceIds.isp_sf_dynamic_financing_option_item_view, this, false)
            .also(this::addView)
            .let(FinancingOptionItemBinding::bind)
    }

    fun setup(financingOption: FinancingOptionUI) {
        binding.optionTitle.text = financingOption.title
    }
}
