/*
 * Moves a pager to the page that matches a tab index, using the same 250 ms fast-out-slow-in
 * animation as scrollToIndex, so both kinds of navigation move alike.
 */
package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToTab(
    pagerState: PagerState,
    tabIndex: Int
) {
    // The caller's coroutine stays suspended until the scroll completes.
    pagerState.animateScrollToPage(
        page = tabIndex,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        )
    )
}
