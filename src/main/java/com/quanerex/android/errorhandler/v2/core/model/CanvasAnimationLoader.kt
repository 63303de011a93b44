package com.quanerex.android.errorhandler.v2.core.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Carga una animación de Canvas y devuelve un Drawable listo para usar.
 * Esta función suspende la coroutine hasta que la animación haya sido cargada.
 *
 * @param context El contexto de Android
 * @param animationSource El recurso de la animación
 * @return El Drawable de la animación cargada
 */
internal suspend fun loadCanvasAnimation(
    context: Context,
    animationSource: CanvasResource
): Drawable? = suspendCancellableCoroutine { continuation ->
    val animationView = CanvasAnimationView(context)

    // Each callback resumes the continuation exactly once, so the suspended caller always returns.
    val loadContinuation = object : CanvasLoadContinuation<CanvasLoadData<CanvasAnimationLoadBuffer>>() {
        override fun onLoadSuccess(loadData: CanvasLoadData<CanvasAnimationLoadBuffer>) {
            loadData.loadBuffer?.let { computed ->
                computed.drawable?.let {
                    // Starting before resuming hands back a drawable that is already playing. The
                    // return skips the null resume below.
                    computed.start()
                    continuation.resume(computed.drawable)
                    return
                }
            }
            // A missing buffer or drawable yields null, not an exception.
            continuation.resume(null)
        }

        // Load errors also map to null, so callers never see a throw.
        override fun onLoadError(loadData: CanvasLoadData<CanvasAnimationLoadBuffer>) = continuation.resume(null)
    }

    val options = CanvasAnimationOptions()
        .withAutoPlay(true)
        .withLoopAnimation(false)
        .withAnimationCount(0)
        .copy()

    animationView.load(animationSource, loadContinuation, options)
}
