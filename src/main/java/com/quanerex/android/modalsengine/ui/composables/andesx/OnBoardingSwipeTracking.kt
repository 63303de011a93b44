/*
 * Reports changes of a lazy list's first visible index as modal swipes.
 */
package com.quanerex.android.modalsengine.ui.composables.andesx

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.quanerex.android.modalsengine.model.FullModalDomainAndes
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun trackOnBoardingSwipes(
    pagerState: LazyListState,
    modal: FullModalDomainAndes,
) {
    // Collection never ends by itself, and the starting index is emitted once.
    snapshotFlow { pagerState.firstVisibleItemIndex }
        .distinctUntilChanged()
        .collect(SwipePositionEmitter(modal))
}
