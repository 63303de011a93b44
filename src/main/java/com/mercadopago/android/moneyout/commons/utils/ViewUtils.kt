/*
 * Turns the canvas image loader's callbacks into a suspending call: urlToDrawable suspends until
 * preloadImage reports either success with a drawable or an error, which yields null, and loading
 * updates are ignored.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun Context.urlToDrawable(url: String): Drawable? {
    return suspendCancellableCoroutine { continuation ->
        CanvasManager.getInstance().preloadImage(this, url, null, object : CanvasImageLoadCallback {
            override fun onSuccess(result: Drawable) {
                // The isActive check avoids resuming a coroutine that was already cancelled or
                // resumed.
                if (continuation.isActive) continuation.resume(result)
            }

            override fun onError(drawable: Drawable?) {
                if (continuation.isActive) continuation.resume(null)
            }

            override fun onLoading(drawable: Drawable?) {}
        })
    }
}
