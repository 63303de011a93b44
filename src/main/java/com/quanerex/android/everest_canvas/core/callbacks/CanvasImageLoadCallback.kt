package com.quanerex.android.everest_canvas.core.callbacks

import android.graphics.drawable.Drawable

/**
 * Told how an image load goes: onLoading with the placeholder when it starts, then onSuccess with
 * the image or onError with the error asset (null when none was set).
 */
interface CanvasImageLoadCallback {
    fun onLoading(drawable: Drawable?) {}

    fun onSuccess(result: Drawable) {}

    fun onError(drawable: Drawable?) {}
}
