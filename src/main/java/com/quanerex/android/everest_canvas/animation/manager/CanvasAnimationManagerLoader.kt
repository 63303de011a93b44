/*
 * Collects options, an animation callback, a load callback and metrics through chained with*
 * calls, each returning the same loader. loadAnimation then hands them to a new AnimationService
 * built with the given context. Instances come only from create.
 */
package com.quanerex.android.everest_canvas.animation.manager

import android.content.Context
import android.view.ViewGroup
import com.quanerex.android.everest_canvas.animation.service.AnimationService
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderInterface
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * A one-load builder for animations: set the options, callbacks and metrics, then load into a
 * view group.
 */
class CanvasAnimationManagerLoader private constructor() : CanvasAnimationManagerLoaderInterface {

    /**
     * These defaults apply when withCanvasAnimationOptions is never called.
     */
    private var options = CanvasAnimationOptions()
    private var callback: CanvasAnimationCallback? = null
    private var loadCallback: CanvasAnimationLoadCallback? = null
    private var metrics: CanvasMetrics? = null

    override fun withCanvasAnimationOptions(canvasAnimationOptions: CanvasAnimationOptions): CanvasAnimationManagerLoader = apply {
        options = canvasAnimationOptions
    }

    override fun withCanvasAnimationCallback(canvasAnimationCallback: CanvasAnimationCallback): CanvasAnimationManagerLoader = apply {
        callback = canvasAnimationCallback
    }

    override fun withCanvasAnimationLoadCallback(canvasAnimationLoadCallback: CanvasAnimationLoadCallback): CanvasAnimationManagerLoader = apply {
        loadCallback = canvasAnimationLoadCallback
    }

    fun withCanvasMetrics(canvasMetrics: CanvasMetrics): CanvasAnimationManagerLoader = apply { metrics = canvasMetrics }

    override fun loadAnimation(context: Context, resource: CanvasResource, view: ViewGroup) {
        // The callback is set on the options object itself, so a caller's options instance ends up
        // carrying it. When no callback was given, any callback already in the options stays.
        callback?.let { options.withCanvasAnimationCallback(it) }
        // A new service is made per load. The view it loads into is found in, or added to, the
        // group.
        AnimationService(context).loadAnimation(resource, view, loadCallback, options, metrics)
    }

    companion object {
        @JvmStatic
        fun create(): CanvasAnimationManagerLoader = CanvasAnimationManagerLoader()
    }
}
