/*
 * Turns a canvas image-load callback into a coroutine result: success resumes with the drawable,
 * error resumes with null, and loading updates are ignored.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ImageLoadContinuationCallback(
    private val continuation: Continuation<Drawable?>
): CanvasImageLoadCallback {

    override fun onSuccess(result: Drawable) {
        // A continuation can be resumed only once, so this relies on the loader calling just one
        // of onSuccess or onError.
        continuation.resume(result)
    }

    override fun onLoading(drawable: Drawable?) {}

    override fun onError(drawable: Drawable?) {
        continuation.resume(null)
    }
}
