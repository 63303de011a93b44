/*
 * A LinearLayout that inflates a layout holding a container and shows a dot row by giving that
 * container a DotAdapter. Setting dotCount or selectedDot first clamps or rejects the value and
 * then rebuilds the adapter, so every change redraws all dots. It starts with three dots and the
 * first one selected.
 */
package com.mercadopago.android.digital_accounts_components.dot_progress_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.DotProgressIndicatorBinding

class DotProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: DotProgressIndicatorBinding

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var selectedDot: Int = DEFAULT_VALUE
        set(value) {
            when {
                value < DEFAULT_VALUE -> field = DEFAULT_VALUE
                // The value is clamped to 0..dotCount. With dotCount 3, the value 7 stores 3,
                // which matches no position from 0 to 2, so no dot is highlighted.
                value > dotCount -> field = dotCount
                else -> field = value
            }
            binding.container.adapter = DotAdapter(context, dotCount, selectedDot)
        }

    var dotCount = DEFAULT_VALUE
        set(value) {
            // Values below 0 or above 50 are dropped silently, leaving both the count and the
            // adapter unchanged.
            if (value < DEFAULT_VALUE) {
                return
            } else if (value > 50) {
                return
            } else {
                field = value
                binding.container.adapter = DotAdapter(context, dotCount, selectedDot)

            }
        }

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.da_components_dot_progress_indicator, this, false)
        addView(view)

        binding = DotProgressIndicatorBinding.bind(view)

        // This must run after binding is assigned, because the setter writes to binding.container.
        dotCount = 3
    }
}
