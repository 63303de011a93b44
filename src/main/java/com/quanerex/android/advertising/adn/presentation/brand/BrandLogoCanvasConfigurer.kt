/*
 * Sets an AdnCanvasConfig's listeners for a BrandView: success shows its main logo, while error
 * hides the whole brand view and not only the logo.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

internal class BrandLogoCanvasConfigurer(private val brandView: BrandView) : (AdnCanvasConfig) -> Unit {
    override fun invoke(config: AdnCanvasConfig) {
        config.successListener = BrandLogoShowAction(brandView)
        config.errorListener = BrandLogoHideAction(brandView)
    }
}
