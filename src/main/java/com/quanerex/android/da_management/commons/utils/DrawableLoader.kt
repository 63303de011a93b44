/*
 * Suspends the caller until an on-demand image resource named by id has been decoded into a
 * Drawable, which DrawableResourceCallback hands back to the coroutine, optionally rescaled to the
 * given display metrics.
 */
package com.quanerex.android.da_management.commons.utils

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlin.coroutines.suspendCoroutine

object DrawableLoader {

    suspend fun loadDrawable(
        resourceId: String,
        metrics: DisplayMetrics? = null
    ): Drawable? = suspendCoroutine { continuation ->
        val imgLoader = ImageLoaderProvider.create()
        imgLoader.setResourceName(resourceId)
        imgLoader.setListener(
            DrawableResourceCallback(
                resourceId = resourceId,
                metrics = metrics,
                continuation = continuation,
                onError = null
            )
        )
        imgLoader.load()
    }
}
