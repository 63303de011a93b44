package com.mercadopago.android.digital_accounts_components.dialog.extensions

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

/**
 * Loads an image from a URL.
 *
 * @param imageUrl The URL of the image to be loaded.
 * @param callback Callback with the resulting bitmap, or null if the URL is not valid or loading fails.
 */
internal fun Context.loadImageUrl(imageUrl: String?, callback: (Bitmap?) -> Unit) {
    if (URLUtil.isValidUrl(imageUrl)) {
        // The `!!` cannot throw here, because isValidUrl returns false for null.
        CanvasManager.getInstance().loadImage(this, imageUrl!!, ImageLoadCallback(callback))
    } else {
        // A null or invalid URL reports null at once, without calling CanvasManager.
        callback(null)
    }
}
