package com.quanerex.android.advertising.adn.presentation.thb

import com.google.android.gms.internal.mlkit_vision_common.t
import com.quanerex.android.advertising.adn.presentation.thb.v2.TopHomeBannerV2Image

/**
 * This listener changes the visibility of the image to GONE in case of error.
 */
class AddImageBannerV2ErrorListener(private val image: TopHomeBannerV2Image) : () -> Unit {

    override fun invoke() {
        // Acts on the wrapped image only, with no checks on items or texts.
        t.i(image)
    }
}
