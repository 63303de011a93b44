/*
 * Declares a fluent contract for loading an animation resource into a view group. Each with-method
 * returns a loader, so options and callbacks can be chained before loadAnimation receives the
 * context, the resource and the target container.
 */
package com.quanerex.android.everest_canvas.api

import android.content.Context
import android.view.ViewGroup
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions

interface CanvasAnimationManagerLoaderInterface {
    fun withCanvasAnimationOptions(canvasAnimationOptions: CanvasAnimationOptions): CanvasAnimationManagerLoaderInterface

    fun withCanvasAnimationCallback(canvasAnimationCallback: CanvasAnimationCallback): CanvasAnimationManagerLoaderInterface

    fun withCanvasAnimationLoadCallback(canvasAnimationLoadCallback: CanvasAnimationLoadCallback): CanvasAnimationManagerLoaderInterface

    /**
     * Returns Unit, so any load outcome has to reach the caller through a callback registered
     * earlier in the chain.
     */
    fun loadAnimation(context: Context, resource: CanvasResource, view: ViewGroup)
}
