/*
 * Flow collector that recenters the highlight. For each non-null, attached coordinates value it
 * computes how far the element's center lies from the screen's middle. It then animates a 300 ms
 * scroll by that amount. Null or detached values are ignored.
 */
package com.quanerex.android.andes.components.coachmark

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class HighlightCenterCollector(
    private val screenHeight: Float,
    private val scrollState: ScrollableState,
) : FlowCollector<LayoutCoordinates?> {
    override suspend fun emit(value: LayoutCoordinates?) {
        val highlightValue = value
        if (highlightValue != null && highlightValue.isAttached) {
            val elementPosition = highlightValue.positionInRoot()
            // Same arithmetic as selectCoachmarkScrollStateCenterMask: a positive result means the
            // element sits below the middle.
            val offsetDifference = (
                elementPosition.y +
                    highlightValue.size.height / 2 -
                    screenHeight / 2
                ).toInt()

            // Offsets of 2 px or less are skipped, so small rounding gaps trigger no scroll.
            if (abs(offsetDifference) > 2) {
                scrollState.animateScrollBy(offsetDifference.toFloat(), tween(300))
            }
        }
    }
}
