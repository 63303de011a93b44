package com.quanerex.android.advertising.adn.presentation.thb

import com.quanerex.android.advertising.adn.presentation.thb.v2.TopHomeBannerV2Image
import com.quanerex.android.advertising.adn.presentation.utils.image.AdnCanvasConfig

/**
 * Configuration for the AdnCanvas image loading to handle the lifecycle the image.
 * When a successful load happens the visibility of the image is set to VISIBLE.
 * On error, however, the image is set GONE.
 */
class AddImageBannerV2Config(private val image: TopHomeBannerV2Image) : (AdnCanvasConfig) -> Unit {

    /**
     * Both listeners wrap the same image. Any listeners already on the config are replaced.
     */
    override fun invoke(config: AdnCanvasConfig) {
        config.successListener = AddImageBannerV2SuccessListener(image)
        config.errorListener = AddImageBannerV2ErrorListener(image)
    }
}
