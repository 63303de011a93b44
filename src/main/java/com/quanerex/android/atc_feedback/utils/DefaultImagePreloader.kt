/*
 * Preloads one recommendation image through the shared CanvasManager instance and passes the
 * loaded Painter or an error to the given callbacks, which are wrapped in a PreloadCallback.
 */
package com.quanerex.android.atc_feedback.utils

import android.content.Context
import androidx.compose.ui.graphics.painter.Painter
import com.quanerex.android.cart.manager.a2c.domain.entity.feedback.RecommendationData
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

/**
 * Implementación por defecto de la precarga de imágenes utilizando [CanvasManager].
 */
public fun defaultPreloadImage(
    context: Context,
    recommendation: RecommendationData,
    onLoaded: (Painter) -> Unit,
    onError: () -> Unit
) {
    // The URL comes from putting the recommendation's pictureId into a fixed CDN pattern, and the
    // canvas options are left at their defaults.
    CanvasManager.instance.preloadImage(
        context,
        String.format("https://cdn.example/D_Q_NP_%s-N.jpg", recommendation.pictureId),
        CanvasOptions.Builder().build(),
        PreloadCallback(onLoaded, onError)
    )
}
