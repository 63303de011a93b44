/*
 * Scrolls the pager to a tab when the highlighted coachmark for this section asks for a tab
 * selection, looking the tab up in the current model.
 */
package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.quanerex.android.mp.banking.domain.model.BankingAndesModel
import com.quanerex.android.mp.toolkit.state.CoachmarkHighlightState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TabSelectionCollector(
    private val sectionId: String?,
    private val coachmarkHighlight: CoachmarkHighlightState?,
    private val scope: CoroutineScope,
    private val currentBankingAndesModel: State<BankingAndesModel>,
    private val pagerState: PagerState
) : FlowCollector<Pair<String?, Any?>?> {

        override suspend fun emit(value: Pair<String?, Any?>?) {
            val id = sectionId ?: return
            if (value?.first != id) return
            val state = coachmarkHighlight ?: return
            val coachmark = state.coachmarkFor(id) ?: return
            // Coachmarks with any other action are ignored, as are pairs whose first element is
            // not sectionId.
            if (coachmark.action != "select_tab") return

            val tabs = currentBankingAndesModel.value.tabs ?: return
            // Tabs are read from the State on each emission; with tab ids a, b, c and tabId b the
            // index is 1, while no match gives -1 and no scroll.
            val targetIndex = tabs.indexOfFirst { tab -> tab.id == coachmark.tabId }
            if (targetIndex >= 0) {
                // Launched in scope so emit returns at once instead of waiting for the 250 ms
                // animation.
                scope.launch {
                    scrollToTab(pagerState, targetIndex)
                }
            }
        }
    }
