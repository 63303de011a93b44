package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Marks a scroll as requested and moves the pager to the clicked page.
 */
class PageIndicatorClickHandler(private val coroutineScope: CoroutineScope, private val scrollRequested: MutableState<Boolean>, private val pagerState: PagerState) : Function1<Int, Unit> {
    override fun invoke(selectedPageIndex: Int) {
        // The flag is set before launching, so it is already true when the scroll request runs.
        scrollRequested.value = true
        coroutineScope.launch {
            pagerState.requestScrollToPage(selectedPageIndex)
        }
    }
}
