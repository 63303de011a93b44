/*
 * Bridges a CanvasManager image callback to a coroutine. Success resumes with the drawable, the
 * one-argument error resumes with its drawable, which may be null, and loading updates are
 * ignored.
 */
package com.mercadopago.android.prepaid.common.util

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasCallbacks
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import kotlinx.coroutines.CancellableContinuation

class ContinuationImageLoadCallback(
    private val continuation: CancellableContinuation<Drawable?>,
) : CanvasImageLoadCallback {
    /**
     * This variant forwards to CanvasCallbacks.notifyError and does not touch the continuation.
     */
    override fun onError(drawable: Drawable?, e: Throwable?) {
        CanvasCallbacks.notifyError(this, drawable, e)
    }

    override fun onLoading(drawable: Drawable?) = Unit

    override fun onSuccess(result: Drawable) {
        continuation.resume(result, null)
    }

    override fun onError(drawable: Drawable?) {
        continuation.resume(drawable, null)
    }
}
