package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback

/**
 * Adapts loader callbacks to the two lambdas, and loading notifications are ignored.
 */
internal class RemoteImageCallback(
    private val resource: String,
    private val onLoadFailure: (() -> Unit)?,
    private val onLoadSuccess: (Drawable) -> Unit
) : CanvasImageLoadCallback {
    /**
     * Every failure is logged before notifying; when onLoadFailure is null, the failure is only
     * logged.
     */
    override fun onError(drawable: Drawable?) {
        ErrorLogger.log(
            Exception("Error loading remote image ${resource} with error $drawable")
        )
        onLoadFailure?.invoke()
    }

    /**
     * Handles successful remote image loading and delegates processing.
     *
     * @param result The loaded [Drawable] from the remote source
     */
    override fun onSuccess(result: Drawable) {
        onLoadSuccess(result)
    }

    /**
     * Handles loading state notifications - currently empty implementation.
     *
     * @param placeholder Optional [Drawable] shown during loading
     */
    override fun onLoading(placeholder: Drawable?) {
        //ignored
    }
}
