/*
 * Animates a pager to the page at the given index with a 250 ms tween on a fast-out-slow-in curve,
 * so the motion starts quickly and eases into the target page.
 */
package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToIndex(pagerState: PagerState, index: Int) {
    // Suspends the calling coroutine until the pager finishes scrolling to the page.
    pagerState.animateScrollToPage(
        page = index,
        animationSpec = tween(
            durationMillis = 250,
            easing = FastOutSlowInEasing
        )
    )
}
