/*
 * Hides the binding's brand image as INVISIBLE, so it still takes its layout space. It serves as
 * the error listener in BrandBindingCanvasConfigurer.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.view.View
import com.quanerex.android.advertising.adn.databinding.BrandLayoutBinding

internal class BrandBindingHideAction(private val binding: BrandLayoutBinding) : () -> Unit {
    override fun invoke() {
        binding.brandImage.visibility = View.INVISIBLE
    }
}
