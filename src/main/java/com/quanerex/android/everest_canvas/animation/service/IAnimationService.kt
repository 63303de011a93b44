/*
 * Declares two ways to load an animation into a view group: a call that reports only through its
 * callback, and a suspending on-demand load that returns the handle. Options default to a fresh
 * CanvasAnimationOptions. Metrics have no default, so callers must pass them, even as null.
 */
package com.quanerex.android.everest_canvas.animation.service

import android.view.ViewGroup
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationLoadCallback
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * Loads animations into a view group.
 */
interface IAnimationService {
    /**
     * Returns before the load finishes, and the outcome arrives only through the callback.
     */
    fun loadAnimation(
        resource: CanvasResource,
        viewGroup: ViewGroup,
        callback: CanvasAnimationLoadCallback?,
        options: CanvasAnimationOptions = CanvasAnimationOptions(),
        metrics: CanvasMetrics?,
    )

    /** Loads an on-demand animation and returns its handle once loaded, or null when it fails. */
    suspend fun loadOdrAnimation(
        odr: CanvasResource.Odr,
        viewGroup: ViewGroup,
        callback: CanvasAnimationLoadCallback?,
        options: CanvasAnimationOptions = CanvasAnimationOptions(),
        metrics: CanvasMetrics?,
    ): IAnimationRef?
}
