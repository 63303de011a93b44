/*
 * Keeps the highlighted element vertically centered by feeding its coordinates to
 * HighlightCenterCollector through a snapshot flow.
 */
package com.quanerex.android.andes.components.coachmark

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.LayoutCoordinates

internal suspend fun selectCoachmarkLazyListStateCenterMask(
    highlight: () -> LayoutCoordinates?,
    screenHeight: Float,
    scrollState: ScrollableState,
) {
    val collector = HighlightCenterCollector(
        screenHeight = screenHeight,
        scrollState = scrollState,
    )

    snapshotFlow {
        // Emitting null while a scroll runs makes the collector skip, so centering waits until
        // scrolling stops.
        if (scrollState.isScrollInProgress) null else highlight()
    }.collect(collector)
}
