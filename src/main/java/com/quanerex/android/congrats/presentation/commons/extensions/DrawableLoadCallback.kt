package com.quanerex.android.congrats.presentation.commons.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

/**
 * Image load callback that hands a successfully loaded drawable to [onLoaded].
 */
class DrawableLoadCallback(
    private val context: Context,
    private val onLoaded: (drawable: Drawable) -> Unit
) : CanvasImageLoadCallback {

    override fun onSuccess(result: Drawable) {
        onLoaded(result)
    }

    /**
     * onLoaded runs only on success; errors and loading states never reach it.
     */
    override fun onError(drawable: Drawable?) {
        // Load errors are ignored.
    }

    override fun onLoading(drawable: Drawable?) = Unit
}
