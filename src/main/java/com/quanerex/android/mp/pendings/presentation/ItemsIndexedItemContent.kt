/*
 * Returns the content lambda for each position of a lazy list. It looks up the item at that
 * position, reads its visibility and whether it is being dismissed from uiState, and passes these
 * to carouselPendingItemDefault. It also passes first and last flags and a fixed-size modifier
 * that animates placement.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker

/**
 * position indexes items, but the last flag compares it with uiState.pendingList.lastIndex; the
 * two agree only when both lists are the same. For example, position 2 with a three-item
 * pendingList is last. An item missing from itemVisibility counts as not visible. An item with no
 * card matches a null dismissingItemId, because null == null. Moves animate over 250 ms.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun ItemsIndexedItemContent(
    items: List<PendingItem>,
    onDismiss: (PendingItem) -> Unit,
    uiState: State<PendingState>,
    trackingFacade: AnalyticsTracker,
    cardWidth: Dp
): @Composable LazyItemScope.(Int) -> Unit = { position ->

    val item = items[position]

    carouselPendingItemDefault(
        item, uiState.value.itemVisibility[item] == true,
        onDismiss,
        uiState.value.dismissingItemId == item.card?.id,
        isFirstItem = position == 0,
        isLastItem = position == uiState.value.pendingList.lastIndex,
        tracker = trackingFacade,
        modifier = Modifier
            .width(cardWidth)
            .height(150.dp)
            .animateItemPlacement(
                tween(250, easing = FastOutSlowInEasing)
            ),
    )
}
