/*
 * Calls onRender after a 4,000 ms delay on the first render only; cancelling during that wait
 * skips the callback.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.components

import kotlinx.coroutines.delay

private const val GO_TO_LIST_FIRST_RENDER_DELAY = 4_000L

internal suspend fun notifyGoToListFabRendered(isFirstRender: Boolean, onRender: () -> Unit) {
    if (isFirstRender) {
        delay(GO_TO_LIST_FIRST_RENDER_DELAY)
    }
    onRender()
}
