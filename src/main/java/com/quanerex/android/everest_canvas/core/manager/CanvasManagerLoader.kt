/*
 * Gathers the settings for image loads in mutable fields through chained setters, each of which
 * returns this same instance. Each load method hands those settings, with the resource, to
 * CanvasImageEngine.load. The fields are never cleared, so a second load on the same loader reuses
 * whatever was set before it.
 */
package com.quanerex.android.everest_canvas.core.manager

import android.content.Context
import android.widget.ImageView
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * A one-load builder over the canvas manager: set the options, callback, metrics and timeout,
 * then load into a view or for the callback alone.
 */
class CanvasManagerLoader private constructor() : CanvasManagerLoaderInterface {

    /**
     * Kept in the core options type; the api overload of withCanvasOptions stores only the
     * coreOptions it carries.
     */
    private var options: com.quanerex.android.everest_canvas.core.custom.CanvasOptions? = null
    private var callback: com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback? = null
    private var metrics: CanvasMetrics? = null
    /**
     * Null until withTimeOut is called, and passed on to the engine as null in that case.
     */
    private var timeoutSeconds: Long? = null

    override fun withCanvasOptions(canvasOptions: CanvasOptions): CanvasManagerLoader = apply {
        options = canvasOptions.coreOptions
    }

    fun withCanvasOptions(canvasOptions: com.quanerex.android.everest_canvas.core.custom.CanvasOptions): CanvasManagerLoader = apply {
        options = canvasOptions
    }

    override fun withCanvasImageLoadCallback(canvasImageLoadCallback: CanvasImageLoadCallback): CanvasManagerLoader = apply {
        callback = canvasImageLoadCallback
    }

    fun withCanvasImageLoadCallback(
        canvasImageLoadCallback: com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback,
    ): CanvasManagerLoader = apply {
        callback = canvasImageLoadCallback
    }

    fun withCanvasMetrics(canvasMetrics: CanvasMetrics): CanvasManagerLoader = apply { metrics = canvasMetrics }

    /** Fails the load (onError) when it hasn't finished after this many seconds. */
    override fun withTimeOut(timeoutSeconds: Long): CanvasManagerLoader = apply { this.timeoutSeconds = timeoutSeconds }

    override fun load(context: Context, imageView: ImageView, resource: Any) {
        CanvasImageEngine.load(context, resource, imageView, options, callback, timeoutSeconds)
    }

    /**
     * Passes a null view, so the result reaches only the callback, if one was set.
     */
    override fun load(context: Context, resource: Any) {
        CanvasImageEngine.load(context, resource, null, options, callback, timeoutSeconds)
    }

    /**
     * The only way to get a loader, since the constructor is private; each call gives a fresh one
     * with nothing set.
     */
    companion object {
        @JvmStatic
        fun create(): CanvasManagerLoader = CanvasManagerLoader()
    }
}
