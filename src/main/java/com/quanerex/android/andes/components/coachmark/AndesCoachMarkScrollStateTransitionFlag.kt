/*
 * Flow.first predicate that sets the transition-scroll flag on any scrolling value and accepts the
 * first idle one.
 */
package com.quanerex.android.andes.components.coachmark

import androidx.compose.runtime.MutableState

internal fun selectCoachmarkScrollStateTransitionFlagMask(
    hadScrollDuringTransition: MutableState<Boolean>,
    scrolling: Boolean,
): Boolean {
    if (scrolling) hadScrollDuringTransition.value = true
    return !scrolling
}
