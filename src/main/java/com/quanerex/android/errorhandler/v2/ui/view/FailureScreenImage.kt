/*
 * Two image choices, each building its asset in the constructor: Illustration a SizedDrawableAsset
 * without a loader, SimpleIllustration a SimpleAsset.
 */
package com.quanerex.android.errorhandler.v2.ui.view

import android.graphics.drawable.Drawable

internal sealed class FailureScreenImage private constructor(val asset: FailureScreenAssetInterface) {

    data class Illustration(
        val image: Drawable,
        val size: FailureScreenIllustrationSize
    ) : FailureScreenImage(SizedDrawableAsset(image, size, null))

    data class SimpleIllustration(
        val image: Drawable,
        val size: FailureScreenSize
    ) : FailureScreenImage(SimpleAsset(image, size))
}
