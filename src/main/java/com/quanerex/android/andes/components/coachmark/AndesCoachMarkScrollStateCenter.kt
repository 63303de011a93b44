/*
 * Animates a 300 ms scroll that centers the highlight vertically. The offset is the element's
 * root-space center minus half the screen height.
 */
package com.quanerex.android.andes.components.coachmark

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

internal suspend fun selectCoachmarkScrollStateCenterMask(
    scrollState: ScrollableState,
    finalHighlight: LayoutCoordinates,
    screenHeight: Float,
) {
    val elementPosition = finalHighlight.positionInRoot()
    // Example: y = 900, height 200, screenHeight 1600 gives 900 + 100 - 800 = 200, so the content
    // scrolls forward 200 px; toInt drops fractions.
    val offsetDifference = (
        elementPosition.y +
            finalHighlight.size.height / 2 -
            screenHeight / 2
        ).toInt()

    scrollState.animateScrollBy(offsetDifference.toFloat(), tween(300))
}
