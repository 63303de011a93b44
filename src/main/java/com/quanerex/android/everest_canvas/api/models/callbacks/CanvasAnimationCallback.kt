package com.quanerex.android.everest_canvas.api.models.callbacks

/**
 * Told how the loading of an animation goes: started, shown, or failed.
 */
interface CanvasAnimationCallback {
    fun onLoading() {}

    fun onSuccess() {}

    fun onError(throwable: Throwable) {}
}
