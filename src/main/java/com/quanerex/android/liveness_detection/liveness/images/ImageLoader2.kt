/*
 * Loads a remote image into a CanvasImageView through the shared CanvasManager. If the load fails,
 * the view shows a bundled liveness drawable instead.
 */
package com.quanerex.android.liveness_detection.liveness.images

import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.liveness_detection.liveness.LivenessDrawables

internal object ImageLoader2 {

    /**
     * Uses the view's own context, so no separate context parameter is needed. A new CanvasOptions
     * with only the error asset set is built on each call.
     */
    fun loadImage(imageUrl: String, canvasImageView: CanvasImageView) {
        CanvasManager.getInstance().loadImage(
            canvasImageView.context,
            imageUrl,
            canvasImageView,
            CanvasOptions.Builder()
                .withOnErrorAsset(
                    LivenessDrawables.logo_mercadolibre_new
                )
                .build()
        )
    }
}
