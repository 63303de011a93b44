/*
 * Drives a horizontal swipe-to-delete gesture: swipeGesture turns drag events into callbacks,
 * updateDragState makes the row follow the finger by snapping animation values, and handleDragEnd
 * decides on release whether to dismiss or spring back. Both state functions share one
 * SwipeAnimationState and measure progress against half the container width. Offsets are clamped
 * to zero or below, so only leftward swipes move the row.
 */
package com.quanerex.android.portable_widget.compose.component_andes_x.swipe_to_delete

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

/**
 * Returns a block to run once on release; the swipe commits only at or beyond half the width, e.g.
 * width 400 needs an offset of -200 or less.
 */
internal fun handleDragEnd(
    animationState: SwipeAnimationState,
    containerWidth: Float,
    safetyMarginPx: Float,
    onSwipeComplete: () -> Unit,
    onSwipeCancel: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    val currentOffset = animationState.offset.value
    val swipeThreshold = containerWidth * 0.5f

    if (currentOffset > -swipeThreshold) {
        launch {
            animateToTarget(animationState.offset, 0f, 300)
        }
        launch {
            animateToTarget(animationState.alpha, 0f, 200)
        }
        launch {
            animateToTarget(animationState.scale, 0.8f, 200)
        }
        launch {
            animateToTarget(animationState.iconOffset, 0f, 300)
        }
        // Called at once, while the four launched animations are still running.
        onSwipeCancel()
    } else {
        // For width 400 and margin 16: max(-400, -384) gives -384, keeping the icon the margin's
        // width inside the left edge.
        val finalIconSwipeOffset = max(-(containerWidth - swipeThreshold) * 2f, -containerWidth + safetyMarginPx)

        launch {
            animateToTarget(animationState.offset, -containerWidth, 300)
        }

        launch {
            animateToTarget(animationState.iconOffset, finalIconSwipeOffset, 300)
        }

        // Waits out the 300 ms slide so completion fires after the row has left view.
        delay(300L)
        onSwipeComplete()
    }
}

/**
 * A cancelled drag reports through onDragEnd, so callers treat it the same as a release.
 */
internal fun swipeGesture(
    onDragStart: () -> Unit,
    onDragEnd: () -> Unit,
    onDrag: (Float) -> Unit
): suspend PointerInputScope.() -> Unit = {
    detectHorizontalDragGestures(
        onDragStart = { onDragStart() },
        onDragEnd = { onDragEnd() },
        onDragCancel = { onDragEnd() },
        onHorizontalDrag = { _, dragAmount ->
            onDrag(dragAmount)
        }
    )
}

internal fun updateDragState(
    animationState: SwipeAnimationState,
    dragAmount: Float,
    containerWidth: Float,
    safetyMarginPx: Float
): suspend CoroutineScope.() -> Unit = {
    val currentOffset = animationState.offset.value
    val newOffset = (currentOffset + dragAmount).coerceAtMost(0f)

    animationState.offset.snapTo(newOffset)

    val swipeDistance = abs(newOffset)
    val threshold = containerWidth * 0.5f
    val progress = if (threshold > 0f) {
        (swipeDistance / threshold).coerceIn(0f, 1f)
    } else 0f

    updateIconAppearance(animationState, progress)

    val targetIconOffset = if (swipeDistance > threshold) {
        // Past the threshold the icon moves at twice the extra distance, held back by the margin;
        // width 400, offset -250 gives max(-100, -234) = -100.
        max(
            -(swipeDistance - threshold) * 2f,
            newOffset + safetyMarginPx
        )
    } else {
        0f
    }

    animationState.iconOffset.snapTo(targetIconOffset)
}
