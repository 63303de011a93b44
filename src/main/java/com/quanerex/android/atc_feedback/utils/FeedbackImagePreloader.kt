/*
 * Preloads a batch of recommendation images through the injectable preloadImage function and
 * reports the result once. The result is a map of the images that loaded, or an error if none did.
 * Every success or error callback bumps a shared counter, and the callback that brings it to the
 * list size sends the result.
 */
package com.quanerex.android.atc_feedback.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.cart.manager.a2c.domain.entity.feedback.RecommendationData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Precarga las imágenes de [recommendations] y notifica [onAllImagesLoaded] con las que se
 * cargaron, o [onImageLoadError] si no se cargó ninguna.
 */
@Composable
internal fun FeedbackImagePreloader(
    recommendations: List<RecommendationData>,
    onAllImagesLoaded: (Map<RecommendationData, Painter>) -> Unit,
    onImageLoadError: () -> Unit,
    preloadImage: (Context, RecommendationData, (Painter) -> Unit, () -> Unit) -> Unit = ::defaultPreloadImage,
) {
    val context = LocalContext.current
    // The running effect calls the latest callbacks without restarting when the caller passes new
    // lambdas.
    val currentOnAllImagesLoaded by rememberUpdatedState(onAllImagesLoaded)
    val currentOnImageLoadError by rememberUpdatedState(onImageLoadError)

    // With total zero the counter could never match, so an empty list reports an empty map
    // instead.
    if (recommendations.isEmpty()) {
        LaunchedEffect(Unit) {
            currentOnAllImagesLoaded(emptyMap())
        }
        return
    }

    LaunchedEffect(recommendations) {
        val loadedImagesMap = ConcurrentHashMap<RecommendationData, Painter>()
        val processedCount = AtomicInteger(0)
        val completionFlag = AtomicBoolean(false)
        val total = recommendations.size

        /**
         * Verifica si se completó la carga de todas las imágenes y notifica, una sola vez,
         * al callback correspondiente.
         */
        fun notifyIfFinished() {
            // Example: with three images, the third callback to finish reads 3 and sends the
            // result.
            if (processedCount.incrementAndGet() == total && completionFlag.compareAndSet(false, true)) {
                if (loadedImagesMap.isEmpty()) {
                    currentOnImageLoadError()
                } else {
                    // Passes a copy, so later writes cannot change the delivered map.
                    currentOnAllImagesLoaded(loadedImagesMap.toMap())
                }
            }
        }

        recommendations.forEach { recommendation ->
            preloadImage(
                context,
                recommendation,
                { painter ->
                    if (!completionFlag.get()) {
                        loadedImagesMap[recommendation] = painter
                    }
                    // Errors count toward the total, so one failed image out of three still gives
                    // a two-entry map.
                    notifyIfFinished()
                },
                { notifyIfFinished() },
            )
        }
    }
}
