/*
 * Snaps a horizontally scrolling row so that one item ends up centered after a fling. The scroll
 * offset becomes a fractional item index, and the fling velocity picks the target index from it.
 * The shared ScrollState is then animated there with an eased tween, and a long-press haptic
 * fires.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

class CenterSnapFlingBehavior(
    val itemWidth: Float,
    val spacing: Float,
    val startOffset: Float,
    val itemCount: Int,
    val scrollState: ScrollState,
    val hapticFeedback: HapticFeedback,
    val animationDurationMillis: Int = 200
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // This is a fractional index: with itemWidth 300, spacing 20, startOffset 10 and scroll
        // 630, it is 640 / 320 = 2.0.
        val currentIndex = (scrollState.value + startOffset) / (itemWidth + spacing)

        // Fast flings move one item in their direction; slower ones snap to the nearest item
        val targetIndex = when {
            // At index 1.3, a velocity of 800 gives 2 and -800 gives 1. The clamp below needs
            // itemCount of at least 1.
            initialVelocity > 500f -> floor(currentIndex).toInt() + 1
            initialVelocity < -500f -> ceil(currentIndex).toInt() - 1
            else -> currentIndex.roundToInt()
        }.coerceIn(0, itemCount - 1)

        val startValue = scrollState.value.toFloat()
        // Target position to center the item
        val targetValue = ((itemWidth + spacing) * targetIndex - startOffset - spacing / 2).coerceAtLeast(0f)

        // The callback gets absolute values, so each frame scrolls by the difference from the
        // current offset.
        animate(
            initialValue = startValue,
            targetValue = targetValue,
            animationSpec = tween(durationMillis = animationDurationMillis, easing = FastOutSlowInEasing)
        ) { value, _ ->
            scrollBy(value - scrollState.value)
        }

        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        // Returning 0 reports all of the velocity as consumed.
        return 0f
    }

    companion object
}
