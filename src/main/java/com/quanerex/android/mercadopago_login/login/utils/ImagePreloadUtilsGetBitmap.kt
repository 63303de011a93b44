/*
 * Suspends until the canvas loader delivers a screen's main image as a Bitmap, handing the
 * continuation to ImageLoadCallback so the loader's callback can resume the coroutine. If building
 * or starting the load throws, the friction listener gets the screen's tracking map, a reason from
 * getFrictionReason and a wrapped error, and the coroutine resumes with an exception.
 */
package com.quanerex.android.mercadopago_login.login.utils

import android.graphics.Bitmap
import com.quanerex.android.everest_canvas.core.manager.CanvasManagerLoader
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.tracking.ReasonFrictionImage
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

internal suspend fun ImagePreloadUtils.getBitmap(
    screen: ScreenModel,
    frictionListener: (Map<String, Any>, ReasonFrictionImage, Exception) -> Unit
): Bitmap = coroutineScope {
    // Passed to the callback as the moment this load began.
    val startTime = System.currentTimeMillis()
    suspendCoroutine<Bitmap> { continuation ->
        try {
            CanvasManagerLoader.create()
                .withTimeOut(2L)
                .withCanvasImageLoadCallback(
                    ImageLoadCallback(startTime, this@getBitmap, frictionListener, screen, continuation)
                )
                .load(context, screen.image)
        } catch (e: Exception) {
            val reason = getFrictionReason(e)
            frictionListener(
                screen.tracking,
                reason,
                Exception("ODR not initialized or canvas error: " + e.message)
            )
            // Without this resume, a failure that happens at once would leave the caller
            // suspended.
            continuation.resumeWithException(Exception("Error loading image: " + e.message))
        }
    }
}
