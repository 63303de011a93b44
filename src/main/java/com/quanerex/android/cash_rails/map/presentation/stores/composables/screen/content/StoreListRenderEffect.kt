/*
 * Calls onRender, waiting 4000 ms first only on the first render.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.composables.screen.content

import kotlinx.coroutines.delay

internal suspend fun storeListRenderEffect(
    isFirstRender: Boolean,
    onRender: () -> Unit,
) {
    if (isFirstRender) {
        // If the calling coroutine is cancelled during this wait, onRender is skipped.
        delay(4000L)
    }
    onRender()
}
