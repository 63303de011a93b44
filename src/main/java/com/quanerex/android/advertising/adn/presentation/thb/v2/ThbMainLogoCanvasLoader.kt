package com.quanerex.android.advertising.adn.presentation.thb.v2

import com.quanerex.android.advertising.adn.databinding.TopHomeBannerBinding
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoadState

/**
 * Installs a [ThbPictureAndLogoHider] as the callback of the image load; index 0 hides the picture,
 * any other index acts on the main logo.
 */
internal class ThbMainLogoCanvasLoader(
    private val binding: TopHomeBannerBinding,
    private val index: Int
) : (ImageLoadState) -> Unit {
    override fun invoke(imageLoadState: ImageLoadState) {
        // The hider index is inverted: loader index 0 passes 1, so the picture goes invisible.
        // Every other loader index passes 0, the main logo card.
        when (index) {
            0 -> ThbPictureAndLogoHider(binding, 1).also { imageLoadState.onHiddenCallback = it }
            else -> ThbPictureAndLogoHider(binding, 0).also { imageLoadState.onHiddenCallback = it }
        }
    }
}
