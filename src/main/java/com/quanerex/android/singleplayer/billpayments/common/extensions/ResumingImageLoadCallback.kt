/*
 * Adapts a Canvas image-load callback to a suspended coroutine. Success resumes it with the
 * drawable; an error tracks a CanvasImageLoadError event with the URL and resumes with null.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import android.graphics.drawable.Drawable
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class ResumingImageLoadCallback(
    val imageUrl: String,
    val continuation: CancellableContinuation<Drawable?>,
) : CanvasImageLoadCallback {
    /**
     * Intermediate loading drawables are ignored; only a success or an error ends the suspension.
     */
    override fun onLoading(drawable: Drawable?) = Unit

    override fun onSuccess(result: Drawable) {
        continuation.resume(result)
    }

    override fun onError(drawable: Drawable?) {
        AppMonitoring.errorTracking.trackError("CanvasImageLoadError", mapOf("imageUrl" to imageUrl))
        continuation.resume(null)
    }
}
