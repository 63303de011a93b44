/*
 * Image-load callback that reports only failures to the activity, passing the key it was built
 * with. Success and loading events are ignored.
 */
package com.quanerex.android.portable_widget.ui_v2.animation

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class ActivityImageLoadCallback(
    private val activity: SwitchTransitionActivity,
    private val key: String?
) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        // No op
    }

    override fun onError(drawable: Drawable?) {
        activity.onImageLoadFailed(key)
    }

    override fun onLoading(drawable: Drawable?) {
        // No op
    }
}
