/*
 * Routes image requests to the CanvasManager according to the kind of target. Image views are
 * loaded straight into the view. Thumbnail components are preloaded instead and get the drawable
 * through a callback that sets it on them. Both public methods stop at a blank URL before touching
 * the manager.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderInterface
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderModule
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

/**
 * Both managers default to shared instances, and either can be replaced through the constructor.
 */
class ImageLoader2(
    private val canvasManager: CanvasManager = CanvasManager.getInstance(),
    private val canvasAnimationManager: CanvasAnimationManagerLoaderInterface =
        CanvasAnimationManagerLoaderModule.manager.get() as CanvasAnimationManagerLoaderInterface
) {

    companion object

    fun loadImage(
        url: String,
        view: Any,
        callback: BitmapLoadCallback? = null
    ) {
        // Blank includes empty and whitespace-only URLs.
        if (url.isBlank()) {
            F.d(this)
            return
        }

        // CanvasImageView, AppCompatImageView and ImageView share one branch, which casts the view
        // to ImageView. Any other target type is not loaded.
        when (view) {
            is CanvasImageView, is AppCompatImageView, is ImageView -> {
                canvasManager.loadImage(
                    (view as ImageView).context,
                    url,
                    view,
                    null,
                    callback
                )
            }
            is AndesThumbnail -> {
                // A caller-supplied BitmapLoadCallback takes precedence over the thumbnail
                // callback. When one is supplied, this call does not put the image on the
                // thumbnail.
                preloadImage(url, view.context, callback ?: AndesThumbnailLoadCallback(view), null)
            }
            is AndesThumbnailBadge -> {
                preloadImage(url, view.context, callback ?: AndesThumbnailBadgeLoadCallback(view), null)
            }
            else -> F.d(this)
        }
    }

    fun preloadImage(
        url: String,
        context: Context,
        callback: CanvasImageLoadCallback? = null,
        options: CanvasOptions? = null
    ) {
        if (url.isBlank()) {
            F.d(this)
            return
        }

        canvasManager.preloadImage(
            context,
            url,
            options,
            callback
        )
    }
}
