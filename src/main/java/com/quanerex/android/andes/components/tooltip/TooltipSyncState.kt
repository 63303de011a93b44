/*
 * Per-tooltip handle: visibility is Compose state read when drawing. show waits in
 * AndesTooltipSync, and dismiss completes the job to release it.
 */
package com.quanerex.android.andes.components.tooltip

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

class TooltipSyncState {
    internal var job: CompletableDeferred<Unit>? = null
    val visibility = mutableStateOf(false)

    suspend fun show() {
        AndesTooltipSync.show(this)
    }

    fun dismiss() {
        visibility.value = false
        job?.complete(Unit)
        job = null
    }

}
