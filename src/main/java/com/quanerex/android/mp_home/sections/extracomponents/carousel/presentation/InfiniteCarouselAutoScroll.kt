/*
 * Steps a lazy list forward one item per idle window and loops until its coroutine is cancelled.
 * After scrolling stops, it races autoScrollDelayMs against the first value from ScrollEventFlow.
 * A timeout returns null, which lets the list step forward, while a value adds a 4000 ms hold.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

import kotlin.math.abs

// Advances the carousel by one item whenever the user leaves it idle for autoScrollDelayMs.
suspend fun infiniteCarouselAutoScroll(autoScrollDelayMs: Long, listState: LazyListState) {
    snapshotFlow { listState.isScrollInProgress }.first { !it }
    var userScrolled = withTimeoutOrNull(autoScrollDelayMs) {
        ScrollEventFlow(snapshotFlow { listState.isScrollInProgress }).first()
    }
    while (true) {
        if (userScrolled != null) {
            val currentAutoScrolling = snapshotFlow { listState.isScrollInProgress }
            currentAutoScrolling.first { !it }
            delay(4000L)
        } else if (!listState.isScrollInProgress) {
            // The visible item whose offset is nearest the viewport start wins, so offsets -300
            // and 20 with a start of 0 pick the item at 20.
            val currentIndex = listState.layoutInfo.visibleItemsInfo.minByOrNull { item ->
                abs(item.offset - listState.layoutInfo.viewportStartOffset)
            }?.index ?: listState.firstVisibleItemIndex
            // This jumps without animation.
            listState.scrollToItem(currentIndex + 1)
        }
        snapshotFlow { listState.isScrollInProgress }.first { !it }
        userScrolled = withTimeoutOrNull(autoScrollDelayMs) {
            ScrollEventFlow(snapshotFlow { listState.isScrollInProgress }).first()
        }
    }
}
