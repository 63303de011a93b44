/*
 * Extension functions that load animations from on-demand resources into a CanvasAnimationView and
 * prefetch lists of resource names in the background. Loading goes through AnimationLoadCallback,
 * which draws the logo on failure. Prefetching runs the library builders on an IO coroutine and
 * reports events to one shared ResourceEventListener.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.api.models.custom.CanvasRepeatMode
import com.quanerex.android.on.demand.resources.core.b
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.mercadopago.android.isp.point.mpoc.tte.TteDrawableIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The same drawable is used by AnimationLoadCallback when it draws a logo on error.
 */
val fallbackResourceId = TteDrawableIds.tte_ic_mp_logo

/**
 * A single listener instance is reused by both prefetch functions.
 */
private val resourceListener = ResourceEventListener()

fun CanvasAnimationView.loadAnimation(
    lottieName: String,
    loopAnimation: Boolean = true,
    onError: (Throwable) -> Unit = {},
    animationCount: Int = 0,
    repeatMode: CanvasRepeatMode = CanvasRepeatMode.RESTART
) {
    // Autoplay is always on. With the defaults the animation loops with RESTART mode, and
    // animationCount is passed through unchanged.
    this.load(
        CanvasResource.Odr(lottieName),
        AnimationLoadCallback(context, lottieName, onError, this),
        CanvasAnimationOptions()
            .withLoopAnimation(loopAnimation)
            .withAnimationCount(animationCount)
            .withRepeatMode(repeatMode)
            .withAutoPlay(true)
            .withFallbackResource(fallbackResourceId)
    )
}

fun List<String>.prefetchAnimationsFromODR() {
    // An empty list returns without launching anything.
    if (isNotEmpty()) {
        // The new scope is not stored, so this work is not tied to the caller's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            b.g()
                .a(resourceListener)
                .i(this@prefetchAnimationsFromODR)
                .b()
        }
    }
}

fun List<String>.prefetchAssetsFromODR() {
    if (isNotEmpty()) {
        CoroutineScope(Dispatchers.IO).launch {
            val loader: ImageLoader = b.c()
            loader.a(resourceListener)
            // Unlike the animation path, the names are applied by replacing loader.a with the
            // value i returns, after the listener is set and before b runs.
            loader.a = loader.a.i(this@prefetchAssetsFromODR)
            loader.b()
        }
    }
}
