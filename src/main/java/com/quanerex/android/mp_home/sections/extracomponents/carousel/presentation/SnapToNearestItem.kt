/*
 * Jumps the scroll state straight to the item at the rounded current index, or to the item one
 * after or before it, depending on the sign of direction.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.foundation.ScrollState

import com.quanerex.android.mp_home.sections.fintechsdui.data.FintechSDUIWrapper

import kotlin.math.roundToInt

suspend fun snapToNearestItem(
    snapFlingBehavior: CarouselSnapFlingBehavior,
    direction: Float,
    items: List<FintechSDUIWrapper>,
    scrollState: ScrollState,
) {
    // Snap to nearest item based on scroll direction
    val currentPosition = snapFlingBehavior.currentIndex()
    // With currentIndex 2.6 and a positive direction, the target is 4, which is then clamped to
    // the last index.
    val targetIndex = when {
        direction > 0 -> currentPosition.roundToInt() + 1
        direction < 0 -> currentPosition.roundToInt() - 1
        else -> currentPosition.roundToInt()
    }.coerceIn(0, items.size - 1)

    // Snap to target
    scrollState.scrollTo(snapFlingBehavior.offsetOf(targetIndex).toInt())
}
