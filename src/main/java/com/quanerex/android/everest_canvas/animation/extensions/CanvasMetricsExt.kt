package com.quanerex.android.everest_canvas.animation.extensions

import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * It gets an animation resource type from a [CanvasResource] model, depending on its type.
 * @receiver animation source.
 * @return resource type used for the canvas metrics.
 */
internal fun CanvasResource.getAnimationResourceType(): CanvasMetrics.ResourceType =
    when (this) {
        is CanvasResource.Url -> CanvasMetrics.ResourceType.REMOTE_IMAGE
        is CanvasResource.Odr -> CanvasMetrics.ResourceType.ODR
        is CanvasResource.LocalFile -> CanvasMetrics.ResourceType.LOCAL_STANDARD
        is CanvasResource.Local -> CanvasMetrics.ResourceType.LOCAL_STANDARD
    }
