/*
 * Brings a detached highlight target into view. It clears the not-found flag, runs the caller's
 * scroll and waits for that scroll to end. After a 100 ms pause it sets the not-found flag if the
 * target is still null or detached.
 */
package com.quanerex.android.andes.components.coachmark

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun selectCoachmarkLazyListStateHighlightMask(
    finalHighlight: LayoutCoordinates?,
    scrollToHighlight: suspend () -> Unit,
    scrollState: ScrollableState?,
    highlight: () -> LayoutCoordinates?,
    highlightNotFoundState: MutableState<Boolean>,
) {
    val initialHighlight = finalHighlight
    val isAttached = initialHighlight?.isAttached == true

    // An attached target needs no scrolling and leaves the not-found flag as it was.
    if (isAttached) return

    highlightNotFoundState.value = false
    scrollToHighlight()
    if (scrollState != null) {
        // Wait until the scroll started above has stopped
        snapshotFlow { scrollState.isScrollInProgress }.first(::selectCoachmarkLazyListStateNotScrollingMask)
    }

    delay(100)
    val done = highlight()
    // A null result and a detached result both count as not found.
    if (done == null || !done.isAttached) {
        highlightNotFoundState.value = true
    }
}
