/*
 * Streams the indices of the list items currently laid out and lets VisibilityCollector update the
 * shared section-visibility flag as targetIndex enters or leaves that set.
 */
package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeVisibilityByIndex(
    lazyListState: LazyListState,
    targetIndex: Int,
    alreadyNotified: MutableState<Boolean>
) {
    snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.map { it.index } }
        .distinctUntilChanged()
        .collect(
            VisibilityCollector(
                targetIndex = targetIndex,
                alreadyNotified = alreadyNotified
            )
        )
}
