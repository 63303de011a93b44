package com.quanerex.android.advertising.adn.presentation.thb

import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

/**
 * Configuration for the AdnCanvas image loading to handle the primary image's lifecycle.
 * When a successful load happens the visibility of the image is set to VISIBLE.
 * On error, however, we keep the image as GONE.
 */
class NativeBindingSkinCanvasConfig(private val skin: TopHomeBannerSkin) : (AdnCanvasConfig) -> Unit {

    /**
     * Replaces any listeners already on the config. Both listeners act on the skin's primary
     * image.
     */
    override fun invoke(config: AdnCanvasConfig) {
        config.successListener = NativeBindingSuccessListener(skin)
        config.errorListener = NativeBindingErrorListener(skin)
    }
}
