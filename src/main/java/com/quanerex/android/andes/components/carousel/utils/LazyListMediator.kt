/*
 * Exposes, as read-only state, the index of the lazy list item nearest the snap position. An
 * effect keyed on the list state streams layout snapshots into a SelectedPageCollector, which
 * writes that index.
 */
package com.quanerex.android.andes.components.carousel.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.combineTransform

@Composable
fun rememberSelectedPage(
    lazyListState: LazyListState,
    snapPosition: AlignmentStrategy,
    initialPage: Int = 0
): State<Int> {
    val selectedPage = remember { mutableIntStateOf(initialPage) }

    LaunchedEffect(lazyListState) {
        // Emits a fresh pair whenever either snapshot flow produces a value, and keeps collecting
        // until the effect is cancelled or the list state changes.
        combineTransform(
            snapshotFlow {
                lazyListState.layoutInfo.visibleItemsInfo.map { ItemInfo(it.size, it.offset, it.index) }
            },
            snapshotFlow { lazyListState.layoutInfo }
        ) { visibleItems, layoutInfo -> emit(layoutInfo to visibleItems) }
        .collect(SelectedPageCollector(selectedPage, snapPosition))
    }

    return selectedPage
}
