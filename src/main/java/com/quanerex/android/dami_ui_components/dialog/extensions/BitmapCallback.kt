/*
 * Adapts canvas image-load events to a single bitmap lambda. Success converts the drawable with
 * toBitmap, an error passes null, and loading placeholders are ignored, so the lambda hears only
 * of success or error.
 */
package com.quanerex.android.dami_ui_components.dialog.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class BitmapCallback(val bitmapCallback: (Bitmap?) -> Unit) : CanvasImageLoadCallback {
    override fun onError(drawable: Drawable?) {
        bitmapCallback.invoke(null)
    }

    override fun onLoading(drawable: Drawable?) {
    }

    override fun onSuccess(drawable: Drawable) {
        bitmapCallback.invoke(drawable.toBitmap())
    }
}
