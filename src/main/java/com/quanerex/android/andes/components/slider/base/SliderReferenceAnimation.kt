package com.quanerex.android.andes.components.slider.base

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/**
 * Animated vertical offsets and alphas of the slider's two references: the active one (shown
 * above the thumb while it is dragged) and the idle one (shown below the track otherwise).
 * Moves the references between their idle and active places: on activation the active reference
 * rises from the idle place to [activeOffset] and fades in while the idle one fades out; on
 * release the other way round. When a move ends, [onFinished] is told which state it reached
 * (so the caller can hide the reference that no longer shows).
 *
 * @param isActive whether the slider is being dragged.
 * @param idleOffset vertical offset (px) of the idle reference.
 * @param activeOffset vertical offset (px) of the active reference.
 */
@Composable
fun andesSliderReferenceAnimation(
    isActive: Boolean,
    idleOffset: Float,
    activeOffset: Float,
    onFinished: (Boolean) -> Unit,
): ReferenceOffsets {
    // 0 = idle, 1 = active.
    val progress by animateFloatAsState(
        targetValue = if (isActive) 1f else 0f,
        label = "AndesSliderReference",
        finishedListener = { value -> onFinished(value >= 1f) },
    )
    return ReferenceOffsets(
        /* activeAlpha = */ progress,
        /* activeOffsetY = */ idleOffset + (activeOffset - idleOffset) * progress,
        /* idleAlpha = */ 1f - progress,
        /* idleOffsetY = */ idleOffset,
    )
}
