/*
 * Adapts an image-load callback for the media container: a successful load runs the supplied
 * action, and a failed load asks the container to handle fallback failure only when that flag is
 * set.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class MediaContainerImageCallback(
    private val onLoaded: () -> Unit,
    private val showFallbackOnError: Boolean,
    private val container: MediaContainerView,
) : CanvasImageLoadCallback {
    override fun onSuccess(drawable: Drawable) {
        onLoaded.invoke()
    }

    override fun onError(drawable: Drawable?) {
        if (showFallbackOnError) container.handleFallbackFailure()
    }
}
