package com.quanerex.android.andes.components.datepicker.monthandyearselection

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollDownAction(state: LazyListState) {
    // Targets the item one past the first visible item, with zero scroll offset.
    val index = state.firstVisibleItemIndex + 1
    state.animateScrollToItem(index, 0)
}
