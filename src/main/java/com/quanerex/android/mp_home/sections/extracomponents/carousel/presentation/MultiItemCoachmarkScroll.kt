/*
 * Scrolls a carousel to the item that the coachmark highlight points at, but only when the
 * highlight belongs to this section and is of type "carousel". Collection of the snapshot flow
 * suspends until the caller's coroutine is cancelled, and each scroll runs in the given scope so
 * collection is not held up by the animation.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.quanerex.android.mp.toolkit.state.CoachmarkHighlightState
import com.quanerex.android.mp_home.sections.fintechsdui.data.FintechSDUIWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun scrollToCoachmarkItem(
    coachmarkHighlight: CoachmarkHighlightState?,
    sectionId: String?,
    coroutineScope: CoroutineScope,
    currentItems: State<List<FintechSDUIWrapper>>,
    scrollState: ScrollState,
    snapFlingBehavior: CarouselSnapFlingBehavior,
) {
    // Emits again whenever the observed current highlight changes to a different value.
    snapshotFlow {
        coachmarkHighlight?.current
    }.collect { highlighted ->
        sectionId ?: return@collect
        val idOfSectionWithItemHighlighted = highlighted?.first ?: return@collect
        // Highlights aimed at other sections are skipped.
        if (idOfSectionWithItemHighlighted != sectionId) return@collect

        coachmarkHighlight?.highlightFor(idOfSectionWithItemHighlighted)?.let { selectedForCoachmark ->
            if (selectedForCoachmark.type == "carousel") {
                val items = currentItems.value
                // Gives -1 when the item is not in the latest list, so no scroll happens.
                val selectedItemIndex = items.indexOfFirst { it.id == selectedForCoachmark.itemId }
                if (selectedItemIndex >= 0) {
                    coroutineScope.launch {
                        // The snap behaviour supplies the target offset, so the item stops at a
                        // snap position.
                        scrollState.animateScrollTo(
                            value = snapFlingBehavior.offsetOf(selectedItemIndex).toInt(),
                            animationSpec = tween(
                                durationMillis = 400,
                                easing = FastOutSlowInEasing,
                            ),
                        )
                    }
                }
            }
        }
    }
}
