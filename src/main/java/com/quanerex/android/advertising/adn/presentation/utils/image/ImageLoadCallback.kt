/*
 * Receives the image library's load results for one ImageView and forwards them to the callbacks
 * and error reporting held in an ImageLoadState.
 */
package com.quanerex.android.advertising.adn.presentation.utils.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ImageLoadCallback(
    val imageView: ImageView,
    val state: ImageLoadState,
) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        // A drawable that is not visible is never set on the view; only the hidden callback runs.
        if (result.isVisible) {
            imageView.setImageDrawable(result)
            state.onVisibleCallback()
        } else {
            state.onHiddenCallback()
        }
    }

    override fun onLoading(drawable: Drawable?) {
        // do nothing
    }

    override fun onError(drawable: Drawable?) {
        state.reportLoadError()
        // The error is reported first, and the hidden callback is then posted on a new main-thread
        // scope instead of running directly.
        MainScope()
            .launch {
                state.onHiddenCallback()
            }
    }
}
