/*
 * Watches the coachmark highlight and, when it points at this section with a carousel coachmark,
 * finds the target item by id in the current list and animates the pager to it. Collection
 * suspends until the calling coroutine is cancelled.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.quanerex.android.mp.toolkit.state.CoachmarkHighlightState
import com.quanerex.android.mp_home.sections.fintechsdui.data.FintechSDUIWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the carousel to the item targeted by a coachmark highlighted for this section.
internal suspend fun collectCoachmarkHighlight(
    coachmarkHighlight: CoachmarkHighlightState?,
    sectionId: String?,
    scope: CoroutineScope,
    currentItems: MutableState<List<FintechSDUIWrapper>>,
    pagerState: PagerState
) {
    // snapshotFlow emits again only when the highlighted pair changes; a null state emits null,
    // which the section check below drops.
    snapshotFlow { coachmarkHighlight?.currentHighlight }.collect { pair ->
        if (sectionId == null) return@collect
        // The pair's first element is the section id, so highlights meant for other sections are
        // ignored.
        if (pair?.first != sectionId) return@collect
        val highlight = coachmarkHighlight?.getCoachmark(sectionId) ?: return@collect
        if (highlight.componentType == "carousel") {
            val items = currentItems.value
            // If the target id is absent, indexOfFirst gives -1 and no scroll happens.
            val itemIndex = items.indexOfFirst { it.id == highlight.targetId }
            if (itemIndex >= 0) {
                // The animation runs in a separate coroutine so it doesn't hold up the next
                // highlight.
                scope.launch {
                    pagerState.animateScrollToPage(
                        itemIndex,
                        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing)
                    )
                }
            }
        }
    }
}
