package com.quanerex.android.advertising.adn.presentation.thb

import com.google.android.gms.internal.mlkit_vision_common.t

/**
 * This listener changes the visibility of the banner image to GONE in case the image was not
 * successfully downloaded. If the template has no items and no texts, the secondary image
 * is hidden as well.
 */
class AddImageBannerErrorListener(private val view: TopHomeBannerView) : () -> Unit {

    override fun invoke() {
        t.i(view.skin.bannerImage())

        // The secondary image is also affected only when there are no items and texts is null or
        // empty.
        if (view.adnTemplate.items.isEmpty() && view.adnTemplate.texts.isNullOrEmpty()) {
            t.i(view.skin.secondaryImage())
        }
    }
}
