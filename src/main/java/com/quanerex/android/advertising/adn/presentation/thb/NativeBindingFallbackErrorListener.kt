package com.quanerex.android.advertising.adn.presentation.thb

import com.google.android.gms.internal.mlkit_vision_common.t

/**
 * This listener changes the visibility of the fallback image to GONE in case the image was not
 * successfully downloaded.
 */
class NativeBindingFallbackErrorListener(private val skin: TopHomeBannerSkin) : () -> Unit {

    /**
     * Acts on the fallback image only. The primary image is not touched here.
     */
    override fun invoke() {
        t.i(skin.fallbackImage())
    }
}
