/*
 * Picks the visible carousel item nearest the chosen alignment point and stores its index as the
 * selected page. Each emitted pair gives the viewport geometry and the items to measure. The
 * alignment strategy decides whether an item's estimated center, start edge or end edge is
 * compared with the viewport's center, start or end.
 */
package com.quanerex.android.andes.components.carousel.utils

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class SelectedPageCollector(
    val selectedPage: MutableIntState,
    val snapPosition: AlignmentStrategy
) : FlowCollector<Pair<LazyListLayoutInfo, List<ItemInfo>>> {

    override suspend fun emit(value: Pair<LazyListLayoutInfo, List<ItemInfo>>) {
        val (layoutInfo, visibleItems) = value
        // Average main-axis size of the visible items.
        val averageItemSize = if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
            // Integer division truncates: sizes 100, 120 and 111 give 331 / 3 = 110.
            visibleItems.sumOf { it.size } / visibleItems.size
        } else {
            0
        }

        // Smallest distance found so far and the index of its item.
        var closest = Pair(Int.MAX_VALUE, 0)
        val closestPageIndex = when (snapPosition) {
            is CenterAlignment -> {
                // Half the viewport minus leading padding: a 0..1000 viewport with 40 padding
                // gives 460.
                val center = (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2 -
                    layoutInfo.beforeContentPadding
                for (item in visibleItems) {
                    // The midpoint uses the average size, not this item's own size.
                    val distance = abs(averageItemSize / 2 + item.offset - center)
                    // Strict comparison keeps the earlier item on ties.
                    if (distance < closest.first) {
                        closest = Pair(distance, item.index)
                    }
                }
                closest.second
            }
            is StartAlignment -> {
                val viewportStart = layoutInfo.viewportStartOffset
                for (item in visibleItems) {
                    val distance = abs(item.offset - viewportStart)
                    if (distance < closest.first) {
                        closest = Pair(distance, item.index)
                    }
                }
                closest.second
            }
            is EndAlignment -> {
                val viewportEnd = layoutInfo.viewportEndOffset
                for (item in visibleItems) {
                    val distance = abs(item.offset + averageItemSize - viewportEnd)
                    if (distance < closest.first) {
                        closest = Pair(distance, item.index)
                    }
                }
                closest.second
            }
            else -> 0
        }

        // With no items, index 0 is stored.
        selectedPage.intValue = closestPageIndex
    }
}
