package com.quanerex.android.advertising.adn.presentation.thb

import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

/**
 * Configuration for the AdnCanvas image loading to handle the banner image's lifecycle.
 * When a successful load happens the visibility of the image is set to VISIBLE.
 * On error, however, we keep the image as GONE.
 */
class AddImageBannerConfig(private val view: TopHomeBannerView) : (AdnCanvasConfig) -> Unit {

    /**
     * Both listeners keep the view and read its skin when they fire, not when configured.
     */
    override fun invoke(config: AdnCanvasConfig) {
        config.successListener = AddImageBannerSuccessListener(view)
        config.errorListener = AddImageBannerErrorListener(view)
    }
}
