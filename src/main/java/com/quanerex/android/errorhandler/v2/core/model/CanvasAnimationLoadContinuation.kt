/*
 * Adapts the canvas animation load callback to a suspended coroutine. On success the view starts
 * playing and its drawable resumes the continuation; on error it resumes with null. The isActive
 * checks stop a cancelled or already-completed continuation from being resumed a second time.
 */
package com.quanerex.android.errorhandler.v2.core.model

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Custom [CanvasAnimationLoadCallback] implementation that resumes the given continuation
 * with the loaded animation drawable, or with null on error.
 *
 */
internal class CanvasAnimationLoadContinuation(
    private val canvasAnimationView: CanvasAnimationView,
    private val continuation: CancellableContinuation<Drawable?>
) : CanvasAnimationLoadCallback {

    override fun onError(e: Throwable?) {
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onLoading() {
        // Do nothing.
    }

    override fun onSuccess(animationRef: IAnimationRef) {
        // play() runs before resume, so the caller gets the drawable of a view that is already
        // playing.
        canvasAnimationView.play()

        if (continuation.isActive) continuation.resume(canvasAnimationView.drawable)
    }
}
