/*
 * Calls the render callback, first suspending for a fixed wait only on the first render.
 */
package com.quanerex.android.cash_rails.map.presentation.brands.composables.content

import kotlinx.coroutines.delay

internal suspend fun renderAfterDelay(
    isFirstRender: Boolean,
    onRender: () -> Unit
) {
    if (isFirstRender) {
        // If the coroutine is cancelled during this wait, onRender is never called.
        delay(FIRST_RENDER_DELAY)
    }
    onRender()
}

/**
 * In milliseconds, so four seconds.
 */
private const val FIRST_RENDER_DELAY = 4_000L
