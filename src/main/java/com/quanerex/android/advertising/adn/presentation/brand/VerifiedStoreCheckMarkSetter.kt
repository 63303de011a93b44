/*
 * Puts a given drawable into the BrandView's verified-store check mark image, replacing any
 * drawable it held before.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.graphics.drawable.Drawable

internal class VerifiedStoreCheckMarkSetter(private val brandView: BrandView) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        brandView.binding.verifiedStoreCheckMark.setImageDrawable(drawable)
    }
}
