package com.quanerex.android.maxwell_integrations.components.ui.fab

import com.quanerex.android.maxwell_integrations.components.ui.fab.view.MaxwellExpandableFABView
import kotlinx.coroutines.delay

/**
 * Resets the card's click block after a short delay:
 * `delay(300); isExpanded = false`.
 */
internal class MaxwellFABManagerResetClickBlockAfterDelay(
    private val cardView: MaxwellExpandableFABView,
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, isExpanded stays unchanged.
        delay(300)
        cardView.isExpanded = false
    }
}
