/*
 * Sets an AdnCanvasConfig's listeners for the brand layout binding: a successful image load shows
 * the brand image, and a failed load hides it while keeping its layout space.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import com.quanerex.android.advertising.adn.databinding.BrandLayoutBinding
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

internal class BrandBindingCanvasConfigurer(private val binding: BrandLayoutBinding) : (AdnCanvasConfig) -> Unit {
    override fun invoke(config: AdnCanvasConfig) {
        config.successListener = BrandBindingShowAction(binding)
        config.errorListener = BrandBindingHideAction(binding)
    }
}
