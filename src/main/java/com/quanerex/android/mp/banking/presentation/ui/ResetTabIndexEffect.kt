/*
 * Resets the pager and the selected tab index to 0 only if there is at least one tab and pageCount
 * is at least tabsSize; with tabsSize 0 nothing happens.
 */
package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

internal suspend fun resetTabIndexIfOutOfRange(
    tabsSize: Int,
    pagerState: PagerState,
    selectedTabIndex: MutableIntState
) {
    if (tabsSize > 0 && pagerState.pageCount >= tabsSize) {
        pagerState.scrollToPage(0)
        selectedTabIndex.intValue = 0
    }
}
