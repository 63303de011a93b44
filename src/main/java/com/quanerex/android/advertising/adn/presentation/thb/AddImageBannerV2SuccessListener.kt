package com.quanerex.android.advertising.adn.presentation.thb

import com.google.android.gms.internal.mlkit_vision_common.t
import com.quanerex.android.advertising.adn.presentation.thb.v2.TopHomeBannerV2Image

/**
 * This listener changes the visibility of the image to VISIBLE in case the image was
 * successfully downloaded.
 */
class AddImageBannerV2SuccessListener(private val image: TopHomeBannerV2Image) : () -> Unit {

    /**
     * Acts directly on the wrapped image, with no skin lookup like the other listeners.
     */
    override fun invoke() {
        t.o(image)
    }
}
