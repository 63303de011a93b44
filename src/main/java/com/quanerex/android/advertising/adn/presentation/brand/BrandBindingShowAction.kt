/*
 * Makes the binding's brand image visible. BrandBindingCanvasConfigurer uses it as the success
 * listener for an image load.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.view.View
import com.quanerex.android.advertising.adn.databinding.BrandLayoutBinding

internal class BrandBindingShowAction(private val binding: BrandLayoutBinding) : () -> Unit {
    override fun invoke() {
        binding.brandImage.visibility = View.VISIBLE
    }
}
