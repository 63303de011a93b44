/*
 * Turns image-load callbacks into RxJava emissions: a successful load converts the drawable to a
 * bitmap, emits it and completes.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.quanerex.android.app_monitoring.sessionreplay.utils.toBitmap
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import io.reactivex.ObservableEmitter

class BitmapLoadCallback(private val emitter: ObservableEmitter<Bitmap>) : CanvasImageLoadCallback {
    override fun onError(error: Drawable?, throwable: Throwable?) {
        super.onError(error, throwable)
    }

    override fun onSuccess(result: Drawable) {
        val bitmap: Bitmap = result.toBitmap()
        emitter.onNext(bitmap)
        emitter.onComplete()
    }

    override fun onError(placeholder: Drawable?) {
        // Completes without onNext, so subscribers see an empty stream rather than an error
        // signal.
        emitter.onComplete()
    }

    override fun onLoading(placeholder: Drawable?) {
    }
}
