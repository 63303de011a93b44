/*
 * Fans each load event out to both callbacks, either of which may be null, calling the
 * CanvasAnimationCallback first. Only the load callback receives the animation handle, and only
 * the animation callback requires a non-null error.
 */
package com.quanerex.android.everest_canvas.api.models.callbacks

import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef

/**
 * Hands the events of a load to whichever of the two callback kinds was given.
 */
class CanvasAnimationCallbackWrapper(
    val canvasAnimationCallback: CanvasAnimationCallback? = null,
    val canvasAnimationLoadCallback: CanvasAnimationLoadCallback? = null,
) {
    fun onLoading() {
        canvasAnimationCallback?.onLoading()
        canvasAnimationLoadCallback?.onLoading()
    }

    fun onSuccess(animationRef: IAnimationRef) {
        canvasAnimationCallback?.onSuccess()
        canvasAnimationLoadCallback?.onSuccess(animationRef)
    }

    fun onError(throwable: Throwable?) {
        // A null error becomes an IllegalStateException for the callback that needs a Throwable,
        // while the load callback gets the null as is.
        canvasAnimationCallback?.onError(throwable ?: IllegalStateException("Animation could not be loaded"))
        canvasAnimationLoadCallback?.onError(throwable)
    }
}
