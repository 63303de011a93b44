/*
 * Function object that, when invoked with an image request, gives it new custom options whose
 * rounded flag comes from the constructor.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview.item

import com.quanerex.android.everest_canvas.core.custom.CanvasCustomOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasImageRequest

internal class CanvasFrontImageLambda(private val roundedImage: Boolean?) :
    (CanvasImageRequest) -> Unit {
    override fun invoke(canvasLoadImage: CanvasImageRequest) {
        val customOptions = CanvasCustomOptions()
        // A null flag counts as not rounded.
        customOptions.setRounded(roundedImage ?: false)
        canvasLoadImage.customOptions = customOptions
    }
}
