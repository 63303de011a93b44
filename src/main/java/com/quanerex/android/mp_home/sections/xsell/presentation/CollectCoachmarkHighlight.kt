/*
 * Watches the coachmark highlight target as a Compose snapshot flow. For vertical-scroll entries
 * whose item is in the current stack, it launches a scroll to that item. The call suspends for as
 * long as collection runs.
 */
package com.quanerex.android.mp_home.sections.xsell.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.quanerex.android.mp.toolkit.state.CoachmarkHighlightState
import com.quanerex.android.mp_home.sections.xsell.domain.NavigationEvent
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reacts to coachmark highlight events: when a vertical-scroll highlight is set for an item,
 * scrolls the stacking state to that item.
 */
internal suspend fun collectCoachmarkHighlight(
    coachmarkHighlight: CoachmarkHighlightState?,
    coroutineScope: CoroutineScope,
    currentStackingState: State<StackingState>,
) {
    snapshotFlow { coachmarkHighlight?.highlightTarget }.collect { highlightTarget ->
        val (highlightedItemId, coachmarkEntry) = highlightTarget ?: return@collect
        // Other coachmark types are ignored; only vertical_scroll moves the stack.
        if (coachmarkEntry.type != "vertical_scroll") return@collect

        // The index is looked up at collection time; an id not in the stack gives -1, and the
        // event is skipped.
        val itemIndex = currentStackingState.value.items().indexOfFirst { (it as NavigationEvent).id == highlightedItemId }
        if (itemIndex < 0) return@collect

        val highlightWrapper = coachmarkHighlight?.highlightFor(highlightedItemId)
        if (highlightWrapper != null) {
            // The scroll runs in the given scope so it doesn't block the collector, and the
            // stacking state is re-read there.
            coroutineScope.launch {
                val stackingState = currentStackingState.value
                stackingState.scrollTo(itemIndex)
            }
        }
    }
}
