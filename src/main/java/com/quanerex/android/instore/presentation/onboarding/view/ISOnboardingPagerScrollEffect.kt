/*
 * Scrolls the pager to the page held in state whenever the state or pager changes.
 */
package com.quanerex.android.instore.presentation.onboarding.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.instore.presentation.onboarding.viewmodels.ISOnboardingState

@Composable
internal fun rememberISOnboardingPagerScrollEffect(
    pagerState: LazyListState,
    state: ISOnboardingState
) {
    LaunchedEffect(pagerState, state) {
        // Skips scrolling when the first visible item already matches state.page.
        if (pagerState.firstVisibleItemIndex != state.page) {
            pagerState.scrollToItem(state.page)
        }
    }
}
