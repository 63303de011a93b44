package com.quanerex.android.cardsengagement.commons

import android.graphics.drawable.Drawable

/**
 * The outcome of an image load handed to a widget's loaded-listener: the drawable that was shown,
 * or the failure.
 */
sealed class ImageLoadResult {
    class Success(val drawable: Drawable?) : ImageLoadResult()
    class Failure(val cause: Throwable) : ImageLoadResult()
}
