/*
 * Clears the hide-until-settled flag once scrolling has stopped. It waits for isScrollInProgress
 * to read false, and pauses 100 ms if a scroll was seen meanwhile. It then checks again and loops
 * if a new scroll has begun.
 */
package com.quanerex.android.andes.components.coachmark

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal suspend fun selectCoachmarkLazyListStateHideUntilSettledMask(
    scrollState: ScrollableState,
    hideUntilScrollSettledState: MutableState<Boolean>,
) {
    // A flag that is already false needs no waiting.
    if (!hideUntilScrollSettledState.value) return

    val sawScrollState = Ref.BooleanRef()
    while (true) {
        snapshotFlow { scrollState.isScrollInProgress }.first { scrolling ->
            selectCoachmarkLazyListStateSawScrollMask(
                sawScrollState = sawScrollState,
                scrolling = scrolling,
            )
        }

        // The pause happens only after an observed scroll, so a list that is already idle clears
        // the flag at once.
        if (sawScrollState.element) delay(100)
        if (!scrollState.isScrollInProgress) {
            hideUntilScrollSettledState.value = false
            return
        }
    }
}
