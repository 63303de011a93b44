/*
 * Stores a dragged FAB position in memory and, when a cache is present, persists it too.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

internal class MaxwellFABManagerCreateExpandableFabPosition(
    private val controller: MaxwellFABManager,
) {
    suspend operator fun invoke(x: Float, y: Float) {
        controller.fabPosition = Pair(x, y)
        controller.fabCache?.savePosition(x, y)
    }
}
