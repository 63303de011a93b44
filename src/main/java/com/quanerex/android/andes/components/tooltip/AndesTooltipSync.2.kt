/*
 * Keeps at most one synced tooltip visible. A new show cancels the running mutation, whose finally
 * hides the old tooltip. dismiss uses the higher UserInput priority.
 */
package com.quanerex.android.andes.components.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CompletableDeferred

internal object AndesTooltipSync {
    private val mutatorMutex = MutatorMutex()
    private var activeSync: TooltipSyncState? = null

    suspend fun show(state: TooltipSyncState) {
        mutatorMutex.mutate {
            activeSync = state
            state.visibility.value = true
            val job = CompletableDeferred<Unit>()
            state.job = job
            // Holds the mutex until the tooltip is dismissed or another one takes over
            try {
                job.await()
            } finally {
                state.visibility.value = false
            }
        }
    }

    suspend fun dismiss(state: TooltipSyncState) {
        // Only the active state may dismiss; other states are ignored.
        if (activeSync == state) {
            mutatorMutex.mutate(MutatePriority.UserInput) {
                state.dismiss()
            }
            activeSync = null
        }
    }
}
