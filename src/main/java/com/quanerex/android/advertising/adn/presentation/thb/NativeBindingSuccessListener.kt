package com.quanerex.android.advertising.adn.presentation.thb

import com.google.android.gms.internal.mlkit_vision_common.t

/**
 * This listener changes the visibility of the image to VISIBLE in case the image was
 * successfully downloaded.
 */
class NativeBindingSuccessListener(private val skin: TopHomeBannerSkin) : () -> Unit {

    /**
     * The primary image is read from the skin when this fires.
     */
    override fun invoke() {
        t.o(skin.primaryImage())
    }
}
