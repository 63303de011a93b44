/*
 * Two Resources extensions start an image load from a resource name and report through callbacks.
 * loadResource uses an ImageLoaderProvider loader with a ResourceFetchListener, which decodes
 * against these Resources. preloadImage2 goes through CanvasManager with a CanvasImageCallback
 * instead.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

internal fun Resources.loadResource(
    res: String?, onResourceFetch: (Drawable?) -> Unit, onResourceFailure: (Throwable) -> Unit
): Unit? {
    // Returns null only when setup throws, and then neither callback fires. A null res returns
    // Unit and starts nothing.
    return runCatching {
        if (res != null) {
            val loader = ImageLoaderProvider.create()
            loader.setResourceName(res)
            loader.setListener(ResourceFetchListener(onResourceFailure, onResourceFetch, this))
            loader.load()
        }
    }.getOrNull()
}

internal fun Resources.preloadImage2(
    res: String?, context: Context, onResourceFetch: (Drawable) -> Unit, onResourceFailure: () -> Unit
): Unit? {
    // Same contract as loadResource: an exception during setup gives null and no callback, and a
    // null res gives Unit without a load.
    return runCatching {
        if (res != null) {
            CanvasManager.getInstance().preloadImage(context, res, null, CanvasImageCallback(
                onImageLoaded = onResourceFetch, onImageLoadFailed = onResourceFailure
            ))
        }
    }.getOrNull()
}
