/*
 * Adapts image loading to a plain bitmap callback. A loaded drawable is converted with
 * ColorUtils2.drawableToBitmap and handed on, and an error hands on null.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.utils.ColorUtils2
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

class BitmapLoadCallback(private val callback: ((bitmap: Bitmap?) -> Unit)) : CanvasImageLoadCallback {
    override fun onSuccess(drawable: Drawable) {
        val bitmap = ColorUtils2.drawableToBitmap(drawable)
        callback(bitmap)
    }

    /**
     * The loading state never reaches the caller's function; only success and error invoke it.
     */
    override fun onLoading(drawable: Drawable?) {
        F.d(this)
    }

    override fun onError(drawable: Drawable?) {
        F.d(this)
        callback(null)
    }
}
