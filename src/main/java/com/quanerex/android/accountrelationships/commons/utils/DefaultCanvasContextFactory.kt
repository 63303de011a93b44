/*
 * Builds the CanvasContext that CanvasImageLoader uses by default, tagged with the caller's
 * context string and a fixed project name; build() returns a Result, so a failure reaches the
 * loader as a value, not a throw.
 */
package com.quanerex.android.accountrelationships.commons.utils

import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext

/**
 * Default factory for the CanvasContext used by [CanvasImageLoader]
 */
class DefaultCanvasContextFactory() : AccountRelationshipsUtils {
    override fun createCanvasContext(
        canvasContextValue: String
    ): Result<CanvasContext> = CanvasContext.Builder()
        .withContext(canvasContextValue)
        .withProject("account-relationships-android")
        .build()
}
