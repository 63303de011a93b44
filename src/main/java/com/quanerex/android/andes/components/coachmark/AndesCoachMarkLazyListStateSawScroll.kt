/*
 * Flow.first predicate that flags the ref on any scrolling value and accepts the first idle one.
 */
package com.quanerex.android.andes.components.coachmark

import kotlin.jvm.internal.Ref

internal fun selectCoachmarkLazyListStateSawScrollMask(
    sawScrollState: Ref.BooleanRef,
    scrolling: Boolean,
): Boolean {
    if (scrolling) sawScrollState.element = true
    return !scrolling
}
