package com.quanerex.android.everest_canvas.core.manager

import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * Loads images into views, or for a callback alone. A source is a URL, an image name, a resource
 * id, a theme-to-resource map, a Uri, a File, a Bitmap or a Drawable.
 */
class CanvasManager internal constructor() {

    /**
     * Loads [resource] into [imageView]: the placeholder of the options is shown at once, then the
     * image, or the error asset when it can't be had. The callback hears each step.
     */
    @JvmOverloads
    fun loadImage(
        context: Context,
        resource: Any,
        imageView: ImageView,
        canvasOptions: CanvasOptions? = null,
        canvasImageLoadCallback: CanvasImageLoadCallback? = null,
        canvasMetrics: CanvasMetrics? = null,
    ) {
        track(resource, canvasMetrics ?: defaultMetrics(resource))
        CanvasImageEngine.load(context, resource, imageView, canvasOptions, canvasImageLoadCallback)
    }

    /** Loads [resource] for the callback alone; the result comes to onSuccess. */
    fun loadImage(context: Context, resource: Any, canvasImageLoadCallback: CanvasImageLoadCallback) {
        preloadImage(context, resource, null, canvasImageLoadCallback)
    }

    /** Loads [resourceId] (any source) into memory and hands the drawable to the callback. */
    @JvmOverloads
    fun preloadImage(
        context: Context,
        resourceId: Any,
        options: CanvasOptions? = null,
        callback: CanvasImageLoadCallback? = null,
    ) {
        track(resourceId, defaultMetrics(resourceId))
        CanvasImageEngine.load(context, resourceId, null, options, callback)
    }

    /** Drops the images kept in memory. */
    fun clearMemoryCache() {
        CanvasImageEngine.clearMemory()
    }

    private fun defaultMetrics(resource: Any) = CanvasMetrics(
        module = CanvasMetrics.Module.CORE,
        component = CanvasMetrics.Component.CANVAS_MANAGER,
        resourceType = CanvasMetrics.getResourceType(resource),
    )

    private fun track(resource: Any, metrics: CanvasMetrics) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "load ${metrics.module.value}/${metrics.component.value} ${metrics.resourceType.value}: $resource ${metrics.canvasContext ?: ""}")
        }
    }

    companion object {
        private const val TAG = "CanvasManager"

        private val default by lazy { CanvasManager() }

        @JvmStatic
        fun getInstance(): CanvasManager = default

        @get:JvmName("instance")
        val instance: CanvasManager
            get() = default
    }
}
