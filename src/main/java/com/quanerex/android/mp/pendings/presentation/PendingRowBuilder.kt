/*
 * Acts as the content lambda for a lazy list, since the class itself is a function from
 * LazyListScope to Unit. Each call reads the current pending state and emits one PendingNavBarItem
 * per pending item. Every item gets the whole list, the shared list state, the callbacks, the
 * spacing and both State holders.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker

/**
 * Builds the LazyRow items of the pending nav bar.
 */
internal class PendingRowBuilder(
    private val pendingState: State<PendingV2State>,
    private val listState: LazyListState,
    private val onItemDismiss: (PendingItem) -> Unit,
    private val viewTracker: AnalyticsTracker,
    private val itemSpacing: Float,
    private val centeredState: State<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The State is read once per call, so the item set is fixed for this pass while each item
        // can still read later values through pendingState.
        val currentState = pendingState.value

        val pendingItems = currentState.pendingList

        scope.itemsIndexed(
            items = pendingItems,
            key = { index, _ -> index },
        ) { index, item ->
            PendingNavBarItem(
                index = index,
                item = item,
                items = pendingItems,
                listState = listState,
                onItemDismiss = onItemDismiss,
                viewTracker = viewTracker,
                itemSpacing = itemSpacing,
                pendingState = pendingState,
                centeredState = centeredState,
            )
        }
    }
}
