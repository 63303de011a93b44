/*
 * While composed, sends a page-selection intent each time the pager's first visible item index
 * changes.
 */
package com.quanerex.android.instore.presentation.onboarding.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.quanerex.android.instore.presentation.onboarding.viewmodels.ISOnboardingIntent
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun rememberISOnboardingPageSelectionEffect(
    pagerState: LazyListState,
    onIntent: Function1<ISOnboardingIntent, Unit>
) {
    // A new pager state or handler cancels and restarts collection.
    LaunchedEffect(pagerState, onIntent) {
        // snapshotFlow emits the current index on start, so an intent is sent immediately.
        snapshotFlow { pagerState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect(ISOnboardingIntentCollector(onIntent))
    }
}
