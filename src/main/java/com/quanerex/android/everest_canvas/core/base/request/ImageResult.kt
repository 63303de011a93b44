package com.quanerex.android.everest_canvas.core.base.request

import android.graphics.drawable.Drawable

/**
 * What loading a request gave: the image, or the error (with the error asset, if any).
 */
sealed class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}

data class SuccessResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
) : ImageResult()

data class ErrorResult(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    val throwable: Throwable,
) : ImageResult()
