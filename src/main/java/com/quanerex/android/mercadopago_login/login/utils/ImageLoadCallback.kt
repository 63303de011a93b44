/*
 * Turns a canvas image load into a coroutine result. Success resumes the continuation with a
 * Bitmap made from the drawable, and marks the screen model's image as cached or downloaded from
 * the time since startTime. An error first reports a friction reason through the supplied
 * callback, then resumes the continuation with an exception.
 */
package com.quanerex.android.mercadopago_login.login.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.utils.getBitmapFromDrawable
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.tracking.ReasonFrictionImage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ImageLoadCallback(
    private val startTime: Long,
    private val imagePreloadUtils: ImagePreloadUtils,
    private val callback: (Map<String, Any?>, ReasonFrictionImage, Exception) -> Unit,
    private val model: ScreenModel,
    private val continuation: Continuation<Bitmap>,
) : CanvasImageLoadCallback {

    override fun onLoading(placeHolder: Drawable?) {
        // Don't care.
    }

    override fun onSuccess(result: Drawable) {
        val delta = System.currentTimeMillis() - startTime
        // Elapsed time alone decides the source. For example, 80 ms gives "cache" and 250 ms gives
        // "download"; exactly 100 ms still counts as cache.
        model.imageSource = if (delta <= 100) "cache" else "download"
        continuation.resume(result.getBitmapFromDrawable())
    }

    override fun onError(error: Drawable?) {
        val delta = System.currentTimeMillis() - startTime
        val exception = Exception(error.toString())
        val reason = imagePreloadUtils.getFrictionReason(exception)
        // Reporting comes before resuming. The exception resumed is a new instance with the same
        // message, not the one passed to the callback.
        callback(model.tracking, reason, exception)
        continuation.resumeWithException(Exception(error.toString()))
    }
}
