package com.quanerex.android.advertising.adn.presentation.thb

import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

/**
 * Configuration for the AdnCanvas image loading to handle the lifecycle of the fallback image.
 * On error, sets the image as GONE.
 */
class NativeBindingFallbackCanvasConfig(private val skin: TopHomeBannerSkin) : (AdnCanvasConfig) -> Unit {

    /**
     * Sets only the error listener. The config's success listener is left as it was.
     */
    override fun invoke(config: AdnCanvasConfig) {
        config.errorListener = NativeBindingFallbackErrorListener(skin)
    }
}
