/*
 * Adapts the canvas loader's callback interface to one (Bitmap?) -> Unit function. A successful
 * drawable is rasterized at its intrinsic size, an error delivers null, and loading events are
 * ignored.
 */
package com.mercadopago.android.digital_accounts_components.dialog.extensions

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class ImageLoadCallback(val callback: (Bitmap?) -> Unit) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        val intrinsicWidth = result.intrinsicWidth
        val intrinsicHeight = result.intrinsicHeight
        // A BitmapDrawable without a bitmap yields no result
        val bitmap = if (result !is BitmapDrawable || result.bitmap != null) {
            // The width and height passed here are the drawable's own intrinsic size, so the
            // bitmap keeps the drawable's natural dimensions.
            result.toBitmap(intrinsicWidth, intrinsicHeight, null)
        } else {
            null
        }
        callback(bitmap)
    }

    override fun onError(placeholder: Drawable?) {
        // The placeholder is dropped, so callers only see failure as a null bitmap.
        callback(null)
    }

    override fun onLoading(placeholder: Drawable?) { /*Do nothing.*/ }
}
