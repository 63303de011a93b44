/*
 * Removes the attached FAB card. It returns false without changes when no live activity reference
 * is held, and true otherwise, even if no card existed.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

/**
 * Implementation of [MaxwellFABManager.requestHideFab]
 */
internal class MaxwellFABManagerRequestHideFab(
    private val controller: MaxwellFABManager,
) {
    suspend operator fun invoke(): Boolean {
        controller.activityRef?.get() ?: return false
        val card = controller.extendedFab
        if (card != null) {
            MaxwellFABManager.removeFab(card)
            controller.extendedFab = null
        }
        return true
    }
}
