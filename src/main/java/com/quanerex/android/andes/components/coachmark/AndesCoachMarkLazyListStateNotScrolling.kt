/*
 * Predicate for Flow.first that accepts the first non-scrolling value.
 */
package com.quanerex.android.andes.components.coachmark

internal fun selectCoachmarkLazyListStateNotScrollingMask(scrolling: Boolean): Boolean = !scrolling
