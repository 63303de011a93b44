/*
 * Suspends, with cancellation, until the preload's ImageLoadContinuationCallback resumes the
 * continuation, then casts the result to BitmapDrawable. A null or non-bitmap result makes that
 * cast throw.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun urlToDrawable(context: Context, url: String): BitmapDrawable = suspendCancellableCoroutine<Drawable?> { continuation ->
    CanvasManager.getInstance().preloadImage(context, url, null, ImageLoadContinuationCallback(continuation))
} as BitmapDrawable
