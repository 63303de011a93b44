/*
 * Wraps composable content and reports when the share of its area inside the window crosses a
 * threshold. Each layout pass stores the content and root bounds in state, and a derived ratio
 * recomputes from them. A LaunchedEffect keyed on that ratio compares it with the previous one and
 * calls onVisibilityChanged only on a crossing. With observeLifecycle, a lifecycle observer holds
 * the ratio at zero until the owner is resumed and is removed through VisibilityTrackerDisposable.
 * A LazyListState extension separately lists items with any visible part in the viewport.
 */
package com.quanerex.android.mp_search.search.tracking.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.math.max

@Composable
fun VisibilityTracker(
    threshold: Float = 1f,
    onVisibilityChanged: (Boolean) -> Unit,
    observeLifecycle: Boolean = true,
    content: @Composable () -> Unit
) {
    // The sentinel rect has zero width, so isEmpty keeps the ratio at 0 until the first layout
    // pass.
    var contentBounds by remember { mutableStateOf(Rect(-1f, -1f, -1f, -1f)) }
    var windowBounds by remember { mutableStateOf(Rect.Zero) }
    // Tracks whether the lifecycle is at least RESUMED, not on-screen visibility; it starts false.
    val isVisible: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Share of the content's area lying inside the window; zero while the lifecycle is not resumed
    val visibleRatio by remember {
        derivedStateOf {
            if (observeLifecycle && !isVisible.value) {
                0f
            } else {
                // Example: 100x100 content with its lower half below the window gives a 100x50
                // intersection, so the ratio is 5000/10000 = 0.5. Disjoint rects produce a
                // negative size, which is caught as empty.
                val visibleBounds = contentBounds.intersect(windowBounds)
                if (contentBounds.isEmpty || visibleBounds.isEmpty) {
                    0f
                } else {
                    (visibleBounds.width * visibleBounds.height) / (contentBounds.width * contentBounds.height)
                }
            }
        }
    }

    Box(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            contentBounds = coordinates.boundsInWindow()
            windowBounds = coordinates.findRootCoordinates().boundsInWindow()
        },
        content = { content.invoke() }
    )

    var lastVisibleRatio by remember { mutableStateOf(0f) }
    LaunchedEffect(visibleRatio) {
        // Fires only on a crossing: with threshold 1, a change from 0.8 to 1.0 reports true, from
        // 1.0 to 0.9 reports false, and from 0.5 to 0.8 reports nothing.
        if (lastVisibleRatio >= threshold != visibleRatio >= threshold) {
            onVisibilityChanged(visibleRatio >= threshold)
        }
        lastVisibleRatio = visibleRatio
    }

    if (observeLifecycle) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                isVisible.value = event.targetState.isAtLeast(Lifecycle.State.RESUMED)
            }
            val owner = lifecycleOwner
            // A newly added observer is moved up to the owner's current state, so an already
            // resumed screen sets isVisible right away.
            owner.lifecycle.addObserver(observer)
            VisibilityTrackerDisposable(
                owner,
                observer
            )
        }
    }
}

/**
 * Uses pixel size plus window position; for root coordinates this gives the window rectangle used
 * above.
 */
fun LayoutCoordinates.boundsInWindow(): Rect {
    return Rect(
        left = positionInWindow().x,
        top = positionInWindow().y,
        right = positionInWindow().x + size.width,
        bottom = positionInWindow().y + size.height
    )
}

// Visible items of which at least 0.01 percent lies inside the viewport
fun LazyListState.getMostlyVisibleItems(): ArrayList<LazyListItemInfo> {
    val items = layoutInfo.visibleItemsInfo
    val results = ArrayList<LazyListItemInfo>()

    items.forEach { item ->
        val hiddenStart = max(0, layoutInfo.viewportStartOffset - item.offset)
        // Pixels of the item past the start and end of the viewport, clamped at zero when that
        // edge is inside.
        val hiddenEnd = max(0, item.offset + item.size - layoutInfo.viewportEndOffset)

        // Example: size 200 and offset -50 with viewport start 0 hide 50 pixels, so 100 - 25 = 75
        // percent is visible.
        val visiblePercentage = 100 - (100 * max(0F, hiddenStart + hiddenEnd.toFloat()) / item.size)
        if (visiblePercentage >= 0.01f) {
            results.add(item)
        }
    }
    return results
}
