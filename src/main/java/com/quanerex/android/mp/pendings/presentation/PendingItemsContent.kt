/*
 * Builds the per-index item content for a lazy list of pending items, reading visibility and
 * dismissing status from uiState and animating position changes over 300 ms.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker

/**
 * The index must lie within items. Reading uiState.value inside the composable makes each item
 * recompose when the state changes. An item missing from itemVisibility counts as hidden. When the
 * item has no card, its id is null, so isDismissing is true only if dismissingItemId is also null.
 */
private fun pendingItemsContent(
    items: List<PendingItem>,
    onDismissFromBottomSheet: (PendingItem) -> Unit,
    pendingViewManager: PendingViewManager,
    trackingFacade: AnalyticsTracker,
    uiState: State<PendingState>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val pendingItem = items[index]
    val isItemVisible = uiState.value.itemVisibility[pendingItem] == true
    val isDismissing = uiState.value.dismissingItemId == pendingItem.card?.id
    bottomSheetPendingItemDefault(
        pendingItem = pendingItem,
        isItemVisible = isItemVisible,
        onDismissFromBottomSheet = onDismissFromBottomSheet,
        isDismissing = isDismissing,
        pendingViewManager = pendingViewManager,
        trackingFacade = trackingFacade,
        modifier = Modifier.animateItemPlacement(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            )
        )
    )
}
