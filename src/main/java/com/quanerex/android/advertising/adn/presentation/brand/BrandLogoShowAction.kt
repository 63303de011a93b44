/*
 * Shows only the BrandView's main logo view. It is the success listener from
 * BrandLogoCanvasConfigurer.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.view.View

internal class BrandLogoShowAction(private val brandView: BrandView) : () -> Unit {
    override fun invoke() {
        brandView.binding.mainLogo.setVisibility(View.VISIBLE)
    }
}
