/*
 * A FrameLayout that inflates the chip layout into itself and exposes the binding; the class has
 * no setters of its own, so callers fill in the chip's views through the binding.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.ChipBinding

class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ChipBinding
    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_chip, this, false)
        addView(view)
        binding = ChipBinding.bind(view)
    }
}
