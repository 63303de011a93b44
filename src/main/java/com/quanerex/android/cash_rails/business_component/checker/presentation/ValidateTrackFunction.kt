/*
 * Validates one track, chosen by index, in a view-model-scoped coroutine; an index outside the
 * list does nothing.
 */
package com.quanerex.android.cash_rails.business_component.checker.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ValidateTrackFunction(private val receiver: MelidataCheckerViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val track = receiver.tracks.value.getOrNull(index) ?: return
        receiver.viewModelScope.launch { receiver.validateTrack(index, track) }
    }
}
