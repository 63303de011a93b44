package com.quanerex.android.instore.presentation.shellbox.exitpoint

import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.presentation.shellbox.exitpoint.model.ExitEffect
import kotlinx.coroutines.launch

/**
 * Sends [effect] to the effect channel from a coroutine of the view model.
 */
internal fun ISShellboxExitPointViewModel.emitEffect(effect: ExitEffect) {
    // Sending from viewModelScope lets send suspend without blocking the caller. An unsent effect
    // is dropped once the view model is cleared.
    viewModelScope.launch {
        effectChannel.send(effect)
    }
}
