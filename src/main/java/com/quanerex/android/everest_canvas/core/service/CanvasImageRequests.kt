package com.quanerex.android.everest_canvas.core.service

import android.content.Context
import com.quanerex.android.everest_canvas.core.base.request.ImageRequest
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions

/**
 * The request for a composable image: the model at the target size (in pixels, when both are
 * given), cut to a circle, or rounded by the corner radius (or by cornerBottomStart percent of the
 * smaller side when no radius is given and the image is to be rounded).
 */
fun buildImageRequest(
    context: Context,
    model: Any?,
    targetWidth: Float?,
    targetHeight: Float?,
    isRounded: Boolean,
    cornerRadius: Float?,
    isCircle: Boolean,
    roundWhenFallback: Boolean,
    cornerBottomStart: Int,
): ImageRequest.Builder {
    val customization = CanvasImageOptions().withCircle(isCircle)
    when {
        isCircle -> Unit
        cornerRadius != null && (isRounded || roundWhenFallback) -> customization.withRoundedCorners(cornerRadius)
        isRounded -> {
            val side = listOfNotNull(targetWidth, targetHeight).minOrNull()
            if (side != null) customization.withRoundedCorners(side * cornerBottomStart.coerceIn(0, 100) / 200f)
        }
    }
    return ImageRequest.Builder(context).data(model).customization(customization).apply {
        if (targetWidth != null && targetHeight != null && targetWidth > 0f && targetHeight > 0f) {
            size(targetWidth.toInt(), targetHeight.toInt())
            scale(CanvasScale.FIT)
        }
    }
}
