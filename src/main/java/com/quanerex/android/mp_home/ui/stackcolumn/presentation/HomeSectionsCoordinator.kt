/*
 * Routes vertical nested scroll gestures to the stacked column the registry currently reports,
 * ahead of and after the surrounding lazy list. A snapshot flow follows the list's layout and
 * writes the index of the item mostly in view into a shared registry. The nested scroll connection
 * asks that registry for its current column on every scroll and fling. Drags are clamped, scaled
 * by the column's drag multiplier and applied in launched coroutines, and flings settle on a page
 * boundary. The registry and a modifier carrying the connection are passed to content, which must
 * apply the modifier for any of this to run.
 */
package com.quanerex.android.mp_home.ui.stackcolumn.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnRegistry
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun HomeSectionsCoordinator(
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    stackKey: Any? = null,
    content: @Composable (
        StackColumnRegistry,
        Modifier,
    ) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // A new registry is built whenever stackKey changes, so any earlier selection is dropped.
    val scrollCoordinator = remember(stackKey) { StackColumnRegistry() }
    // Wrapping layoutInfo in a derived state lets snapshotFlow re-emit each time the list's layout
    // changes.
    val layoutInfo = remember(stackKey) { derivedStateOf { lazyListState.layoutInfo } }

    // The effect restarts whenever the layout state or the registry is recreated.
    LaunchedEffect(layoutInfo, scrollCoordinator) {
        (snapshotFlow {
                // Index of the item mostly in view; a failure (nothing visible) is reported as null.
                runCatching {
                    val visibleItems = layoutInfo.value.visibleItemsInfo
                    // first() throws when nothing is visible, and runCatching turns that into a
                    // failure, which becomes a null selection.
                    val visibleItem = visibleItems.first()
                    // For example, with a viewport start of 0, an item offset of -150 and a size
                    // of 200, the item is 150 px past the top, a ratio of 0.75.
                    val itemWayThroughIntoView = layoutInfo.value.viewportStartOffset - visibleItem.offset
                    val itemRatioIntoView = itemWayThroughIntoView.toFloat() / visibleItem.size.toFloat()

                    if (itemRatioIntoView >= 0.75F) {
                        // Once three quarters of the first item have scrolled off, the next
                        // visible item is selected, or the first one is kept if there is no
                        // second.
                        visibleItems.getOrNull(1)?.index ?: visibleItem.index
                    } else {
                        visibleItem.index
                    }
                }
            }).distinctUntilChanged().collect { index ->
            scrollCoordinator.selectedIndex = index.getOrNull()
        }
    }

    val nestedTouchInterceptor = remember(scrollCoordinator) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // With no current column, the list scrolls normally.
                val activeStack = scrollCoordinator.currentColumn() ?: return Offset.Zero

                // Movements under half a pixel are ignored.
                if (abs(available.y) < 0.5f) return Offset.Zero

                val maxScroll = activeStack.cachedMaxScroll
                val currentScroll = activeStack.scrollY.value

                return when {
                    // A negative y, moving toward the column's end, is taken while the column can
                    // still advance.
                    available.y < 0f && currentScroll < maxScroll -> {
                        val totalEffectiveViewport = activeStack.itemContainerPx + activeStack.stackingOffsetPx
                        // For example, a 400 px container plus a 40 px stacking offset caps a drag
                        // of -600 at -440.
                        val drag = available.y.coerceIn(-totalEffectiveViewport, totalEffectiveViewport)

                        coroutineScope.launch {
                            // currentScroll is read before launch. For example, at 100 with a drag
                            // of -20 and a multiplier of 1.5, the position becomes 130, clamped to
                            // between 0 and maxScroll.
                            val newScrollPosition = (currentScroll - drag * activeStack.properties.dragMultiplier)
                                .coerceIn(0f, maxScroll)
                            activeStack.snapScrollTo(newScrollPosition)
                        }
                        // The full available y is reported as consumed, so the list does not move
                        // during this gesture.
                        Offset(0f, available.y)
                    }

                    available.y > 0f && currentScroll > 0f -> {
                        val totalEffectiveViewport = activeStack.itemContainerPx + activeStack.stackingOffsetPx
                        val drag = available.y.coerceIn(-totalEffectiveViewport, totalEffectiveViewport)

                        coroutineScope.launch {
                            val newScrollPosition = (currentScroll - drag * activeStack.properties.dragMultiplier)
                                .coerceIn(0f, maxScroll)
                            activeStack.snapScrollTo(newScrollPosition)

                            // Landing within 3% of the container height from the top snaps to 0,
                            // which is 12 px for a 400 px container.
                            if (newScrollPosition <= activeStack.itemContainerPx * 0.03f) {
                                activeStack.snapScrollTo(0f)
                            }
                        }
                        Offset(0f, available.y)
                    }

                    else -> Offset.Zero
                }
            }

            /**
             * Handles delta left over after the list has scrolled, for example once the list has
             * hit its own edge.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                val activeStack = scrollCoordinator.currentColumn() ?: return Offset.Zero
                val remainingVertical = available.y

                if (abs(remainingVertical) < 0.5f) return Offset.Zero

                val maxScroll = activeStack.cachedMaxScroll
                val currentScroll = activeStack.scrollY.value

                // If the column is already at the limit in the drag's direction, the leftover
                // delta passes on.
                if (remainingVertical < 0f && currentScroll >= maxScroll) return Offset.Zero
                if (remainingVertical > 0f && currentScroll <= 0f) return Offset.Zero

                val totalEffectiveViewport = activeStack.itemContainerPx + activeStack.stackingOffsetPx
                val drag = remainingVertical.coerceIn(-totalEffectiveViewport, totalEffectiveViewport)

                coroutineScope.launch {
                    val newScrollPosition = (currentScroll - drag * activeStack.properties.dragMultiplier)
                        .coerceIn(0f, maxScroll)
                    activeStack.snapScrollTo(newScrollPosition)

                    if (newScrollPosition <= activeStack.itemContainerPx * 0.03f) {
                        activeStack.snapScrollTo(0f)
                    }
                }

                return Offset(0f, remainingVertical)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                val activeStack = scrollCoordinator.currentColumn() ?: return super.onPostFling(consumed, available)

                // Settling runs in a launched coroutine, so the fling callback returns without
                // waiting.
                coroutineScope.launch {
                    val currentScroll = activeStack.scrollY.value
                    val pageHeight = activeStack.itemContainerPx

                    if (pageHeight <= 0f || activeStack.items.isEmpty()) return@launch

                    val fraction = currentScroll / pageHeight
                    val floor = fraction.toInt().coerceIn(0, activeStack.items.size - 1)
                    // For example, with a 400 px page, a scroll of 700 gives a fraction of 1.75,
                    // so the target is page 2; a scroll of 650 gives 1.625 and stays on page 1.
                    val targetIndex = if ((fraction - floor) >= 0.75f) (floor + 1).coerceIn(0, activeStack.items.size - 1) else floor

                    val targetScrollOffset = targetIndex * pageHeight
                    // The first page tolerates an offset of 10% of its height, while other pages
                    // snap when more than 1 px away.
                    val snapThreshold = if (targetIndex == 0) activeStack.itemContainerPx * 0.1f else 1f
                    if (abs(currentScroll - targetScrollOffset) > snapThreshold) {
                        activeStack.scrollToItem(targetIndex)
                    }
                }

                // Velocity is not claimed here; the default result is returned.
                return super.onPostFling(consumed, available)
            }

            override suspend fun onPreFling(available: Velocity): Velocity = super.onPreFling(available)
        }
    }

    // Content must attach this modifier to a scrollable child so that the connection receives
    // events.
    content(
        scrollCoordinator,
        modifier.nestedScroll(connection = nestedTouchInterceptor),
    )
}
