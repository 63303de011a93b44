/*
 * Turns image-load callbacks into a coroutine result: success resumes with the drawable, error
 * resumes with null, and loading is ignored.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PreloadImageCallback(private val continuation: CancellableContinuation<Drawable?>) : CanvasImageLoadCallback {
    override fun onLoading(placeholder: Drawable?) {
    }

    override fun onError(fallback: Drawable?) {
        // The isActive check stops a cancelled or already resumed continuation from being resumed
        // a second time.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onSuccess(result: Drawable) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }

}
