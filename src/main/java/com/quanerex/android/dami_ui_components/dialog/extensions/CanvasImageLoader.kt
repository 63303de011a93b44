/*
 * Fetches a bitmap through CanvasManager only for valid URLs. Anything else, including null,
 * reports null to the callback at once without starting a load.
 */
package com.quanerex.android.dami_ui_components.dialog.extensions

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

internal fun Context.loadImage(imageUrl: String?, callback: (bitmap: Bitmap?) -> Unit) {
    if (URLUtil.isValidUrl(imageUrl)) {
        CanvasManager.instance.loadImage(this, imageUrl.orEmpty(), BitmapCallback(callback))
    } else {
        callback.invoke(null)
    }
}
