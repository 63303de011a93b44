package com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector

import androidx.compose.ui.focus.FocusRequester

/**
 * Calls [topFocusRequester], ignoring any exception it throws.
 */
private suspend fun requestTopFocus(topFocusRequester: FocusRequester) {
    // Failures, including coroutine cancellation, are discarded without notice to the caller.
    runCatching { topFocusRequester.a() }
}
