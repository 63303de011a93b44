package com.quanerex.android.andes.components.tooltip

import kotlinx.coroutines.CompletableDeferred

internal object AndesTooltipSync {

    // State of the tooltip currently shown, if any.
    var activeSync: TooltipSyncState? = null

    suspend fun show(state: TooltipSyncState) {
        runSynced {
            // Only one tooltip is shown at a time: the previous one is dismissed first.
            activeSync?.let { oldSync ->
                dismiss(oldSync)
            }
            // Set before waiting, so the next show can dismiss this one.
            activeSync = state
            state.visibility.value = true
            state.job = CompletableDeferred()
            try {
                state.job?.await()
            } finally {
                // Runs whether the wait ends normally or by cancellation, so the tooltip is hidden
                // and activeSync cleared either way.
                state.dismiss()
                activeSync = null
            }
        }
    }

    suspend fun dismiss(state: TooltipSyncState) {
        runSynced {
            state.dismiss()
        }
    }

    private suspend fun runSynced(block: suspend () -> Unit) {
        block()
    }
}
