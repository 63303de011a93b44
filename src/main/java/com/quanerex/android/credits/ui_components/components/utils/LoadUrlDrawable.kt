/*
 * Bridges a callback-based bitmap loader to a suspend call: the callback converts the bitmap with
 * the view's resources and completes a CompletableDeferred, which the coroutine then awaits. A
 * null URL returns null without loading anything.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toDrawable
import com.google.android.gms.internal.mlkit_vision_common.F
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

object DrawableUtils {

    suspend fun urlToDrawable(url: String?, view: View): Drawable? =
        url?.let {
            coroutineScope {
                val deferred = CompletableDeferred<Drawable?>()
                val loader = OnDemandCanvasLoader()
                val callback: (Bitmap?) -> Unit = { bitmap ->
                    deferred.complete(bitmap?.toDrawable(view.resources))
                }
                // A blank URL never reaches loadImage: the loader is passed to F.d and the result
                // completes as null at once.
                if (it.isBlank()) {
                    F.d(loader)
                    callback(null)
                } else {
                    loader.loadImage(it, view, BitmapLoadCallback(callback))
                }
                deferred.await()
            }
        }
}
