package com.quanerex.android.everest_canvas.api.models.callbacks

import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef

/**
 * Told how the loading of an animation goes; on success it gets a handle to the loaded animation.
 */
interface CanvasAnimationLoadCallback {
    fun onLoading() {}

    fun onSuccess(animationRef: IAnimationRef) {}

    fun onError(error: Throwable?) {}
}
