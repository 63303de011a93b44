/*
 * Image-load callback that sets a successfully loaded drawable on its target. onSuccess casts the
 * target, so it must be an AndesThumbnailBadge. The loading and error calls only pass this
 * callback to F.d.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.graphics.drawable.Drawable
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class AndesThumbnailBadgeLoadCallback(private val target: Any) : CanvasImageLoadCallback {

    override fun onSuccess(drawable: Drawable) {
        (target as AndesThumbnailBadge).setImage(drawable)
    }

    override fun onLoading(drawable: Drawable?) {
        F.d(this)
    }

    override fun onError(drawable: Drawable?) {
        F.d(this)
    }
}
