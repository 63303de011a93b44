/*
 * Implements the animation loader contract without keeping any argument. Each with-method turns
 * its argument into a string, discards that string and returns the same instance. loadAnimation
 * does the same with the resource, so a chain of calls finishes without changing the container or
 * invoking any callback.
 */
package com.quanerex.android.everest_canvas.api

import android.content.Context
import android.view.ViewGroup
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import java.util.Objects

class CanvasAnimationManagerLoaderMock : CanvasAnimationManagerLoaderInterface {
    val TAG = "CanvasAnimationManagerLoaderMock"

    override fun withCanvasAnimationOptions(canvasAnimationOptions: CanvasAnimationOptions): CanvasAnimationManagerLoaderInterface {
        Objects.toString(canvasAnimationOptions)
        return this
    }

    override fun withCanvasAnimationCallback(canvasAnimationCallback: CanvasAnimationCallback): CanvasAnimationManagerLoaderInterface {
        Objects.toString(canvasAnimationCallback)
        return this
    }

    override fun withCanvasAnimationLoadCallback(canvasAnimationLoadCallback: CanvasAnimationLoadCallback): CanvasAnimationManagerLoaderInterface {
        Objects.toString(canvasAnimationLoadCallback)
        return this
    }

    /**
     * Context and view are never read, so no child is added to the container.
     */
    override fun loadAnimation(context: Context, resource: CanvasResource, view: ViewGroup) {
        Objects.toString(resource)
    }
}
