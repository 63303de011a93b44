/*
 * Reports a view at most once: the flag is set before the callback, so later calls return early.
 */
package com.quanerex.android.atc_feedback

import androidx.compose.runtime.MutableState

internal fun viewTrackEffect(
    state: FeedbackState,
    onTrackView: () -> Unit,
    tracked: MutableState<Boolean>,
) {
    if (!state.isVisible || tracked.value) return
    tracked.value = true
    onTrackView()
}
