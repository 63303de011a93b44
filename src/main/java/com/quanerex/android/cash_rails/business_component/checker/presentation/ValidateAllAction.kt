/*
 * Cancels the previous validation job, copies the current track list and validates the copy in a
 * new coroutine kept as validationJob.
 */
package com.quanerex.android.cash_rails.business_component.checker.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ValidateAllAction(private val receiver: MelidataCheckerViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.validationJob?.cancel()
        val tracks = receiver.tracks.value.toList()
        // With no tracks it returns early, so validationJob still points at the job that was just
        // cancelled.
        if (tracks.isEmpty()) return
        receiver.validationJob = receiver.viewModelScope.launch { receiver.validateAll(tracks) }
    }
}
