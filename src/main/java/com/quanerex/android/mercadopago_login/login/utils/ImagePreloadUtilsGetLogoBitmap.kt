/*
 * Same flow as getBitmap, but it loads the screen's logoUrl instead of its main image. The loader
 * callback resumes the coroutine. If setup or starting the load throws, the error goes to the
 * friction listener with the screen's tracking map and the coroutine fails.
 */
package com.quanerex.android.mercadopago_login.login.utils

import android.graphics.Bitmap
import com.quanerex.android.everest_canvas.core.manager.CanvasManagerLoader
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.tracking.ReasonFrictionImage
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

internal suspend fun ImagePreloadUtils.getLogoBitmap(
    screen: ScreenModel,
    frictionListener: (Map<String, Any>, ReasonFrictionImage, Exception) -> Unit
): Bitmap = coroutineScope {
    val startTime = System.currentTimeMillis()
    suspendCoroutine<Bitmap> { continuation ->
        try {
            // A null logoUrl makes the !! throw inside this try, so that case is caught below and
            // reported like any loader failure.
            CanvasManagerLoader.create()
                .withTimeOut(2L)
                .withCanvasImageLoadCallback(
                    ImageLoadCallback(startTime, this@getLogoBitmap, frictionListener, screen, continuation)
                )
                .load(context, screen.logoUrl!!)
        } catch (e: Exception) {
            val reason = getFrictionReason(e)
            // The ", logo" suffix on both messages tells these failures apart from getBitmap's.
            frictionListener(
                screen.tracking,
                reason,
                Exception("ODR not initialized or canvas error: " + e.message + ", logo")
            )
            continuation.resumeWithException(Exception("Error loading image: " + e.message + ", logo"))
        }
    }
}
