/*
 * Jumps the list to its first item, then restores the header to its full expanded height.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun scrollToTopAndRestoreHeader(
    scrollToTopEvent: Int,
    listState: LazyListState,
    expandedHeight: MutableState<Float>,
    currentHeight: MutableState<Float>
) {
    // An event value of zero or less does nothing.
    if (scrollToTopEvent > 0) {
        listState.scrollToItem(0)
        // Set at once, with no animation, after the scroll returns.
        currentHeight.value = expandedHeight.value
    }
}
