package com.quanerex.android.andes.components.datepicker.monthandyearselection

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollDownAction(state: LazyListState) {
    // Targets the item one past h(), with zero scroll offset.
    val index = state.h() + 1
    state.l(index, 0)
}
