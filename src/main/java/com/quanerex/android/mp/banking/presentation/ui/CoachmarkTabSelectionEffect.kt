/*
 * Turns changes of the highlighted coachmark id into a flow and passes each value to
 * TabSelectionCollector, which may scroll the pager to a tab.
 */
package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.quanerex.android.mp.banking.domain.model.BankingAndesModel
import com.quanerex.android.mp.toolkit.state.CoachmarkHighlightState
import kotlinx.coroutines.CoroutineScope

internal suspend fun observeCoachmarkTabSelection(
    coachmarkHighlight: CoachmarkHighlightState?,
    sectionId: String?,
    scope: CoroutineScope,
    currentBankingAndesModel: State<BankingAndesModel>,
    pagerState: PagerState
) {
    // Collection never ends on its own, so this suspends until the caller's coroutine is
    // cancelled.
    snapshotFlow { coachmarkHighlight?.highlightedId }
        .collect(TabSelectionCollector(sectionId, coachmarkHighlight, scope, currentBankingAndesModel, pagerState))
}
