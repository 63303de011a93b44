package com.quanerex.android.advertising.adn.presentation.thb

import com.google.android.gms.internal.mlkit_vision_common.t

/**
 * This listener changes the visibility of the banner image to VISIBLE in case the image was
 * successfully downloaded.
 */
class AddImageBannerSuccessListener(private val view: TopHomeBannerView) : () -> Unit {

    /**
     * The skin is read from the view when this fires, not at construction.
     */
    override fun invoke() {
        t.o(view.skin.bannerImage())
    }
}
