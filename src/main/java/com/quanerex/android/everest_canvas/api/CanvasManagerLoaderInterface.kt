/*
 * Declares a fluent contract for image loading. Options, a load callback and a timeout in seconds
 * are chained, then one of two load overloads runs, with or without a target ImageView.
 */
package com.quanerex.android.everest_canvas.api

import android.content.Context
import android.widget.ImageView
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions

interface CanvasManagerLoaderInterface {
    fun withCanvasOptions(canvasOptions: CanvasOptions): CanvasManagerLoaderInterface
    fun withCanvasImageLoadCallback(canvasImageLoadCallback: CanvasImageLoadCallback): CanvasManagerLoaderInterface
    /**
     * source is typed Any, so the contract puts no type limit on what can be loaded.
     */
    fun load(context: Context, imageView: ImageView, source: Any)
    fun load(context: Context, source: Any)
    fun withTimeOut(timeoutSeconds: Long): CanvasManagerLoaderInterface
}
