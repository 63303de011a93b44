/*
 * Forwards a Compose scroll state to a callback from suspend code.
 */
package com.quanerex.android.credits_fe_sdui_suite.components.molecules.andesXCoachMarks

import androidx.compose.foundation.ScrollState

private suspend fun notifyScrollStateReady(
    onScrollStateReady: (ScrollState) -> Unit,
    scrollState: ScrollState) {
    // Runs at once on the calling coroutine; nothing suspends.
    onScrollStateReady(scrollState)
}
