package com.quanerex.android.errorhandler.v2.core.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef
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

    // Each callback resumes the continuation at most once, so the suspended caller always returns.
    val loadCallback = object : CanvasAnimationLoadCallback {
        override fun onSuccess(animationRef: IAnimationRef) {
            // The options below make the view play the animation once it is loaded, so the
            // drawable handed back is already playing. A missing drawable yields null.
            if (continuation.isActive) continuation.resume(animationView.drawable)
        }

        // Load errors also map to null, so callers never see a throw.
        override fun onError(error: Throwable?) {
            if (continuation.isActive) continuation.resume(null)
        }
    }

    val options = CanvasAnimationOptions()
        .withAutoPlay(true)
        .withLoopAnimation(false)
        .withAnimationCount(0)

    animationView.load(animationSource, loadCallback, options)
}
