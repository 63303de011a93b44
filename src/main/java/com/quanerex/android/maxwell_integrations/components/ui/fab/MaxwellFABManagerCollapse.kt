/*
 * Collapses the attached expandable FAB and returns whether it had been expanded; with no FAB it
 * returns false and changes nothing.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import com.quanerex.android.maxwell_integrations.components.ui.fab.FabState

/**
 * Implementation of [MaxwellFABManager.collapse]
 */
internal class MaxwellFABManagerCollapse(
    private val controller: MaxwellFABManager,
) {
    operator fun invoke(): Boolean {
        val card = controller.extendedFab ?: return false
        // fromExpand = true marks the collapse as coming from an expanded card; the position
        // reuses the stored fabPosition, which may be null.
        val collapsedState = FabState.Collapsed(controller.fabPosition, fromExpand = true)

        // Solo ejecutar la transición y el lastState si realmente estábamos expandidos.
        val wasExpanded = card.currentState is FabState.Expanded
        if (wasExpanded) {
            if (card.currentState != collapsedState) {
                card.currentState = collapsedState
                card.applyState(collapsedState)
            }
            controller.lastState = collapsedState
        }
        return wasExpanded
    }
}
