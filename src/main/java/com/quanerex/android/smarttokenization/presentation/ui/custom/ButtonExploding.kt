/*
 * Custom view that inflates the exploding-button layout into itself and starts its progress button
 * disabled and in the disabled colour, with the binding's listener attached; callers then use
 * binding or setTitle to change it.
 */
package com.quanerex.android.smarttokenization.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.smarttokenization.R
import com.quanerex.android.smarttokenization.databinding.ButtonExplodingBinding

class ButtonExploding(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: ButtonExplodingBinding

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.smart_tokenization_button_exploding, this)
        // Binding works on this view only because the inflate call above has already attached the
        // layout's children to it, so these two steps must keep this order.
        binding = ButtonExplodingBinding.bind(this)
        binding.buttonProgress.listener = binding.progressListener
        binding.buttonProgress.isEnabled = false
        binding.buttonProgress.setColors(
            R.color.smart_tokenization_button_disable_button_native,
            R.color.smart_tokenization_button_disable_button_native
        )
        binding.buttonProgress.setState(ButtonProgressState.DISABLED)
    }

    /**
     * When no second text is passed, secondaryText is an empty string, not null.
     */
    fun setTitle(title: String, secondaryText: String? = "") {
        binding.buttonProgress.setTexts(title, secondaryText)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
