/*
 * Stores the new highlight target. When a shown highlight switches to a different element that is
 * off screen and a scroll state exists, it marks a transition and suspends until scrolling is
 * idle, recording whether any scroll happened.
 */
package com.quanerex.android.andes.components.coachmark

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.flow.first

internal suspend fun selectCoachmarkScrollStateTransitionMask(
    scrollState: ScrollableState?,
    highlightState: MutableState<LayoutCoordinates?>,
    finalHighlight: LayoutCoordinates?,
    isElementOffScreen: Boolean,
    hasShownInitialHighlight: MutableState<Boolean>,
    isTransitioningState: MutableState<Boolean>,
    hadScrollDuringTransition: MutableState<Boolean>,
) {
    val prev = highlightState.value

    // Every condition must hold; otherwise the target is replaced at once with no transition.
    if (
        scrollState != null &&
        prev != null &&
        prev != finalHighlight &&
        hasShownInitialHighlight.value &&
        isElementOffScreen
    ) {
        isTransitioningState.value = true
        // Reset before waiting so the flag reflects only scrolls seen during this transition.
        hadScrollDuringTransition.value = false

        snapshotFlow { scrollState.isScrollInProgress }
            .first { scrolling ->
                selectCoachmarkScrollStateTransitionFlagMask(
                    hadScrollDuringTransition = hadScrollDuringTransition,
                    scrolling = scrolling,
                )
            }

        isTransitioningState.value = false
    }
    // Reached in every case, after any wait, so the stored highlight always ends on the new
    // target.
    highlightState.value = finalHighlight
}
