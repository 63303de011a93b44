/*
 * Implements the image loader contract with methods that either return the same instance or do
 * nothing with their input. Chained options, callbacks and timeouts are therefore not kept, and
 * neither load overload reads the context or touches an image view.
 */
package com.quanerex.android.everest_canvas.api

import android.content.Context
import android.widget.ImageView
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions
import java.util.Objects

class CanvasManagerLoaderMock : CanvasManagerLoaderInterface {
    val TAG = "CanvasManagerLoaderMock"

    override fun withCanvasOptions(canvasOptions: CanvasOptions): CanvasManagerLoaderInterface {
        Objects.toString(canvasOptions)
        return this
    }

    override fun withCanvasImageLoadCallback(canvasImageLoadCallback: CanvasImageLoadCallback): CanvasManagerLoaderInterface {
        Objects.toString(canvasImageLoadCallback)
        return this
    }

    /**
     * Unlike the other setters, this one does not stringify its argument before returning.
     */
    override fun withTimeOut(timeoutSeconds: Long): CanvasManagerLoaderInterface {
        return this
    }

    override fun load(context: Context, source: Any) {
        Objects.toString(source)
    }

    override fun load(context: Context, imageView: ImageView, source: Any) {
        Objects.toString(source)
    }
}
