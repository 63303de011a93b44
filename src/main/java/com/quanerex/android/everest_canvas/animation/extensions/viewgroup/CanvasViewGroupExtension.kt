/*
 * Loads a Lottie animation from a CanvasResource into the receiving ViewGroup. Each call builds a
 * new CanvasAnimationManagerLoader, attaches ANIMATION metrics for this extension, adds the
 * optional options and callback, and then calls loadAnimation.
 */
package com.quanerex.android.everest_canvas.animation.extensions.viewgroup

import android.view.ViewGroup
import com.quanerex.android.everest_canvas.animation.extensions.getAnimationResourceType
import com.quanerex.android.everest_canvas.animation.manager.CanvasAnimationManagerLoader
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * An extension function that loads a Lottie animation into the ViewGroup that the method is called from.
 */
fun ViewGroup.loadCanvasLottieAnimation(
    resource: CanvasResource,
    canvasAnimationOptions: CanvasAnimationOptions? = null,
    canvasAnimationCallback: CanvasAnimationCallback? = null
) {
    // The metrics resource type follows the resource kind: a CanvasResource.Url is recorded as
    // REMOTE_IMAGE, and both Local and LocalFile are recorded as LOCAL_STANDARD.
    CanvasMetrics(
        CanvasMetrics.Module.ANIMATION,
        CanvasMetrics.Component.CANVAS_ANIMATION_VIEW_EXTENSION,
        resource.getAnimationResourceType()
    ).run {
        // If the options or callback are null, the elvis fallback leaves the loader unchanged. The
        // load uses the application context rather than the view's context, and the ViewGroup
        // itself is the target.
        CanvasAnimationManagerLoader.create()
            .withCanvasMetrics(this)
            .run { canvasAnimationOptions?.let { withCanvasAnimationOptions(it) } ?: this }
            .run { canvasAnimationCallback?.let { withCanvasAnimationCallback(it) } ?: this }
            .run { loadAnimation(this@loadCanvasLottieAnimation.context.applicationContext, resource, this@loadCanvasLottieAnimation) }
    }
}
