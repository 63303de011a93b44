/*
 * Wraps the canvas manager's callback-based preload in a suspending call that returns the modal's
 * drawable, or null when the modal has no image or loading fails.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.mercadopago.android.px.internal.features.modal.presentation.ModalCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun OneTapFragment.loadModalImage(modal: ModalCallbacks): Drawable? {
    val image = modal.image ?: return null

    // Whichever callback fires resumes the continuation; no cancellation handler is set, so
    // cancelling the caller does not reach the preload.
    return suspendCancellableCoroutine { continuation ->
        CanvasManager.getInstance().preloadImage(
            requireContext(),
            image.url,
            null,
            object : ImageLoadCallback {
                override fun onSuccess(key: String?, drawable: Drawable?) {
                    continuation.resume(drawable)
                }

                override fun onFailed(key: String?, exception: Exception?) {
                    continuation.resume(null)
                }
            }
        )
    }
}
