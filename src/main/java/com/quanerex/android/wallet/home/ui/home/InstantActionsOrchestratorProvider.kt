/*
 * Supplies a new InstantActionsOrchestrator on each call, used as a no-argument factory.
 */
package com.quanerex.android.wallet.home.ui.home

import com.quanerex.android.wallet.home.api.instantActions.InstantActionsOrchestrator

internal object InstantActionsOrchestratorProvider : () -> InstantActionsOrchestrator {

    override fun invoke(): InstantActionsOrchestrator {
        return InstantActionsOrchestrator()
    }
}
