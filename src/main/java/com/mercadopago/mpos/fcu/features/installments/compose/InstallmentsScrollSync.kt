/*
 * Turns the list's first visible index and scroll offset into a snapshot flow and feeds each pair
 * to ScrollOffsetCollector, suspending until cancelled.
 */
package com.mercadopago.mpos.fcu.features.installments.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun syncHeaderScroll(listState: LazyListState, headerScrollState: ScrollState) {
    snapshotFlow {
        listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
    }.collect(ScrollOffsetCollector(headerScrollState))
}
