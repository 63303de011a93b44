/*
 * Holds the pending state, the dismiss callback, the view manager and the tracker, and is called
 * as a composable. It renders every entry of uiState.pendingList in a full-width LazyColumn, one
 * fujiPendingDefault per item. Each item gets its visibility and dismissing flag from the same
 * state.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker

class PendingSectionLazyColumn(
    private val uiState: State<PendingState>,
    private val onDismiss: (PendingItem) -> Unit,
    private val viewManager: PendingViewManager,
    private val trackingFacade: AnalyticsTracker,
) {

    /**
     * uiState.value is read during composition, so a new PendingState recomposes the list.
     */
    @Composable
    operator fun invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(),
        ) {
            // Items are keyed by ItemsIndexedKey so that each item keeps its identity when others
            // are removed. LazyColumn requires keys to be unique, so two items with the same card
            // id or sectionId would fail.
            itemsIndexed(
                uiState.value.pendingList,
                key = ItemsIndexedKey,
            ) { _, item ->
                fujiPendingDefault(
                    item,
                    uiState.value.itemVisibility[item] == true,
                    onDismiss,
                    uiState.value.dismissingItemId == item.card?.id,
                    viewManager,
                    trackingFacade,
                )
            }
        }
    }
}
