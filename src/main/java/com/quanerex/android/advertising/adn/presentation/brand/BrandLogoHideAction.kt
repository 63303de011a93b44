/*
 * Hides the entire BrandView as INVISIBLE, keeping its layout space. It is the error listener from
 * BrandLogoCanvasConfigurer.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.view.View

internal class BrandLogoHideAction(private val brandView: BrandView) : () -> Unit {
    override fun invoke() {
        brandView.setVisibility(View.INVISIBLE)
    }
}
