/*
 * Waits 500 ms, then requests focus; cancelling the coroutine during the wait skips the request.
 */
package com.quanerex.android.activation.ui.scanqr.compose

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
    delay(500)
    focusRequester.requestFocus()
}
